/*
 * Loads executive filter items and hands them directly to the fragment through setFilterItems.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType

internal suspend fun loadRoleFilters(fragment: LeadFilterFragment) {
    fragment.setFilterItems(
        fragment.viewModelState.getFilterItems(FilterType.EXECUTIVES_FILTERS.value)
    )
}
