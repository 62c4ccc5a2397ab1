/*
 * Passes the view model's list of all selected filters straight to the caller.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem

internal suspend fun LeadFilterFragmentV2.allSelectedFiltersLoadAction(): List<LeadFilterItem> {
    return getViewModelOf().getAllSelectedFilters()
}
