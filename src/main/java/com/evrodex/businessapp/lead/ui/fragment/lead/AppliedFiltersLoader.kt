/*
 * Reads the applied filter options and the selected status and city ids from the fragment's view
 * model state, passing each result back through a Ref holder instead of a return value.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType
import model.LeadFilterItem
import model.LeadFilterOption
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun loadAppliedFilters(
    fragment: LeadFilterFragment,
    appliedFiltersResult: ObjectRef<List<LeadFilterOption>>,
    selectedFilters: List<LeadFilterItem>,
    statusId: IntRef
) {
    appliedFiltersResult.element = fragment.viewModelState.getAppliedFilterOptions(selectedFilters)
    statusId.element = fragment.viewModelState.getSelectedStatusId(
        FilterType.LEAD_STATUS_FILTER.value
    )
}

internal suspend fun AppliedFiltersLoader(
    selectedItems: Ref.ObjectRef<List<LeadFilterOption>>,
    fragment: LeadFilterFragment,
    appliedFilters: List<LeadFilterItem>,
    selectedCityId: Ref.LongRef
) {
    // A fresh IntRef is passed, so the status id that loadAppliedFilters writes stays local and
    // only the options reach selectedItems.
    loadAppliedFilters(fragment, selectedItems, appliedFilters, IntRef())
    selectedCityId.element = fragment.viewModelState.getSelectedCityId(
        FilterType.CITY_FILTER.value
    )
}
