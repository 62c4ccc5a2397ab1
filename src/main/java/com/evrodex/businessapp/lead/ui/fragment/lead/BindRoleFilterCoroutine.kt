/*
 * Loads the executives filter items and passes them directly to the fragment instead of through a
 * shared reference.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType

class BindRoleFilterCoroutine(
    private val fragment: LeadFilterFragmentV2
) {
    fun execute() {
        fragment.setFilterItems(fragment.getViewModelOf().getFilterItems(FilterType.EXECUTIVES_FILTERS.key()))
    }
}
