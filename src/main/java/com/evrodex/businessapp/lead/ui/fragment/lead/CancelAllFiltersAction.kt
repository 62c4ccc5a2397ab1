/*
 * Restores the default filters, then marks the companion's default items as selected; setFilters
 * runs first so the per-item updates are applied after the default list is installed.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import kotlin.jvm.internal.Ref.ObjectRef

// Resets to the default filters, then re-selects the companion's default filter items.
internal suspend fun cancelAllFiltersAction(
    fragment: LeadFilterFragment,
    defaultFiltersResult: ObjectRef<List<LeadFilterItem>>
) {
    defaultFiltersResult.element = fragment.viewModelState.getDefaultFilters()
    fragment.viewModelState.setFilters(defaultFiltersResult.element)
    // Null or empty items skip the loop, and each item is mutated to selected before updateFilter
    // receives it.
    if (LeadFilterFragment.getDefaultFilter().items?.isNotEmpty() == true) {
        LeadFilterFragment.getDefaultFilter().items?.forEach { default ->
            default.isSelected = true
            fragment.viewModelState.updateFilter(default)
        }
    }
}
