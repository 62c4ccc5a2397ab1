/*
 * Reloads all filters from the view model, stores them in the shared reference and resets the view
 * model to that list, without reselecting any applied filters.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import kotlin.jvm.internal.Ref

class ClearAllFiltersCoroutine(
    private val result: Ref.ObjectRef<List<LeadFilterItem>>,
    private val fragment: LeadFilterFragmentV2
) {
    fun execute() {
        result.element = fragment.getViewModelOf().getAllFilters()
        fragment.getViewModelOf().setFilters(result.element)
    }
}
