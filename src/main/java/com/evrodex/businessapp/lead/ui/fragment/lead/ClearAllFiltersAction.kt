/*
 * Installs the default filters as current and hands the same list back through the ObjectRef,
 * without re-selecting any default items.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun clearAllFiltersAction(
    fragment: LeadFilterFragment,
    defaultFiltersResult: ObjectRef<List<LeadFilterItem>>
) {
    defaultFiltersResult.element = fragment.viewModelState.getDefaultFilters()
    fragment.viewModelState.setFilters(defaultFiltersResult.element)
}
