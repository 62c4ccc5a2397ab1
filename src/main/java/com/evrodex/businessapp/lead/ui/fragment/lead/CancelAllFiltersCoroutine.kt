/*
 * Reloads every filter from the view model, stores the list in the shared reference and resets the
 * view model to it, then marks each filter in the shared applied-filter holder as selected again.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import kotlin.jvm.internal.Ref

class CancelAllFiltersCoroutine(
    private val result: Ref.ObjectRef<List<LeadFilterItem>>,
    private val fragment: LeadFilterFragmentV2
) {
    fun execute() {
        result.element = fragment.getViewModelOf().getAllFilters()
        // The loop below runs after this reset so the applied selections are set on top of the
        // reset list.
        fragment.getViewModelOf().setFilters(result.element)
        // Mark the already applied filters as selected again
        if (!LeadFilterFragmentV2.appliedFilterHolder().selectedFilters().isNullOrEmpty()) {
            LeadFilterFragmentV2.appliedFilterHolder().selectedFilters()?.forEach {
                // apply changes the holder's own item in place, so its isSelected also stays true
                // in the holder.
                fragment.getViewModelOf().updateFilter(it.apply {
                    isSelected = true
                })
            }
        }
    }
}
