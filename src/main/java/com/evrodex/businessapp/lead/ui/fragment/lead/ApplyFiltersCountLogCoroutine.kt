/*
 * Logs how many filters the shared applied-filter holder reports, then re-sends each of them to
 * the fragment's view model flagged as selected.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import timber.log.Timber

class ApplyFiltersCountLogCoroutine(
    private val fragment: LeadFilterFragmentV2
) {
    fun execute() {
        Timber.d("applied filters count %s", LeadFilterFragmentV2.appliedFilterHolder().selectedFilters()?.size)
        // If the holder returns null, the loop is skipped and the log above prints null as the
        // count.
        LeadFilterFragmentV2.appliedFilterHolder().selectedFilters()?.forEach {
            fragment.getViewModelOf().updateFilter(it.apply {
                isSelected = true
            })
        }
    }
}
