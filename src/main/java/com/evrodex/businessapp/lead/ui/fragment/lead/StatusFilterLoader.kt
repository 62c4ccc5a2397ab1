package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType
import model.LeadFilterItem
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun loadStatusFilters(
    fragment: LeadFilterFragment,
    statusFiltersResult: ObjectRef<List<LeadFilterItem>>
) {
    statusFiltersResult.element = fragment.viewModelState.getFilterItems(
        FilterType.LEAD_STATUS_FILTER.value
    )
    // The selected city id is read using the city filter type, after the ref is filled.
    fragment.setSelectedCityId(
        fragment.viewModelState.getSelectedCityId(
            FilterType.CITY_FILTER.value
        )
    )
}
