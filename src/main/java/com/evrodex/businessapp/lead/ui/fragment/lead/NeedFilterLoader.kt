/*
 * Loads the needs filter items from the view model state into the caller's ObjectRef, its only way
 * of returning them.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType
import model.LeadFilterItem
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun loadNeedFilters(
    fragment: LeadFilterFragment,
    needFiltersResult: ObjectRef<List<LeadFilterItem>>
) {
    needFiltersResult.element = fragment.viewModelState.getFilterItems(
        FilterType.NEEDS_FILTERS.value
    )
}
