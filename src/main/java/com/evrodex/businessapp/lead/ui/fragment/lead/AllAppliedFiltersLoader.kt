/*
 * Applies the chosen lead filters. The view model resolves them to options on the IO dispatcher.
 * Back on the caller's context, the code publishes the new filter state and submits a filter
 * request. When nothing resolved, it clears earlier filters and closes the dialog, or asks the
 * user to pick a filter.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import constants.LeadFilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.LeadFilterItem
import model.LeadFilterOption
import model.LeadFilterState

internal suspend fun LeadFilterFragmentV2.allAppliedFiltersLoader(
    allSelectedFilters: List<LeadFilterItem>
) {
    var selectedFilters = listOf<LeadFilterOption>()
    var statusFilterId = 0
    // The view model lookups run off the main thread
    withContext(Dispatchers.IO) {
        selectedFilters = getViewModelOf().applySelectedFilters(allSelectedFilters)
        statusFilterId =
            getViewModelOf().getFilterIdOf(LeadFilterType.LEAD_STATUS_FILTER.id())
    }
    if (selectedFilters.isNotEmpty()) {
        getViewModelOf().getFilterStateLiveData()
            .setValue(LeadFilterState().apply { setSelectedFilters(allSelectedFilters) })
        // apply changes the matched options in place, so the request built below carries the blank
        // value and the selected flag.
        if (getFilterCount() == statusFilterId) {
            // Lead status options are sent as selected with an empty value
            selectedFilters.filter { it.id == LeadFilterType.LEAD_STATUS_FILTER.id().toLong() }
                .map { filterOption ->
                    filterOption.apply {
                        value = ""
                        selected = true
                    }
                }
        }
        submitFilterRequestOf(createFilterRequest(selectedFilters))
    } else {
        // With no activity attached, neither branch runs and nothing is shown.
        activity?.let { activity ->
            if (LeadFilterFragmentV2.instance().selectedFilters?.isNotEmpty() == true) {
                getViewModelOf().getClearedFilterLiveData()
                    .setValue(LeadFilterState().apply { setSelectedFilters(listOf()) })
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved.
                dismissAllowingStateLoss()
            } else {
                UiHelper.showToast(activity, getString(R.string.select_filter))
            }
        }
    }
}
