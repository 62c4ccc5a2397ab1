/*
 * Hands the reset item to the view-model state to update that filter.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem

internal suspend fun FilterItemCoroutine(
    fragment: LeadFilterFragment,
    resetItem: LeadFilterItem
) {
    fragment.viewModelState.updateFilterItem(resetItem)
}
