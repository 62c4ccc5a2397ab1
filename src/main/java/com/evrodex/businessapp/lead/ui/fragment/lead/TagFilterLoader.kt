/*
 * Loads the tag filter items from the view model state into the caller's ObjectRef, its only way
 * of returning them.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType
import model.LeadFilterItem
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun loadTagFilters(
    fragment: LeadFilterFragment,
    tagFiltersResult: ObjectRef<List<LeadFilterItem>>
) {
    tagFiltersResult.element = fragment.viewModelState.getFilterItems(
        FilterType.TAGS_FILTER.value
    )
}
