package com.evrodex.businessapp.lead.ui.fragment.lead

// Returns null when the companion's default filter has no items.
internal suspend fun fetchLeadFiltersAction(fragment: LeadFilterFragment): Unit? {
    // Each default item is flagged selected in place, then sent to updateFilter.
    return LeadFilterFragment.getDefaultFilter().items?.forEach { filterItem ->
        filterItem.isSelected = true
        fragment.viewModelState.updateFilter(filterItem)
    }
}
