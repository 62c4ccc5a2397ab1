/*
 * Loads the date filter items from the view model state into the caller's ObjectRef, its only way
 * of returning them.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType
import model.LeadFilterItem
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun loadDateFilters(
    fragment: LeadFilterFragment,
    dateFiltersResult: ObjectRef<List<LeadFilterItem>>
) {
    dateFiltersResult.element = fragment.viewModelState.getFilterItems(
        FilterType.DATE_FILTER.value
    )
}
