/*
 * Loads the city filter items from the view model state into the caller's ObjectRef, which is its
 * only output.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType
import model.LeadFilterItem
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun loadCityFilters(
    fragment: LeadFilterFragment,
    cityFiltersResult: ObjectRef<List<LeadFilterItem>>
) {
    cityFiltersResult.element = fragment.viewModelState.getFilterItems(
        FilterType.CITY_FILTER.value
    )
}
