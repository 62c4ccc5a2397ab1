/*
 * Saves the item through the view model first, then returns the view model's filter id for the
 * item's id converted to Int.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem

internal suspend fun LeadFilterFragmentV2.filterItemUpdateAction(filterItem: LeadFilterItem): Int {
    getViewModelOf().saveFilterItem(filterItem)
    return getViewModelOf().getFilterIdOf(filterItem.id.toInt())
}
