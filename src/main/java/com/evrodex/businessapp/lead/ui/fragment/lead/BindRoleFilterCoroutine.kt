package com.evrodex.businessapp.lead.ui.fragment.lead

import nf.FilterKey

class BindRoleFilterCoroutine(
    private val fragment: LeadFilterFragmentV2
) {
    /**
     * Hands executive filter items straight to the fragment rather than through a result holder.
     */
    fun execute() {
        fragment.setFilterItems(fragment.getViewModelOf().getFilterItems(FilterKey.EXECUTIVES_FILTERS.key()))
    }
}
