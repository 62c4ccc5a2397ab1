package com.evrodex.businessapp.lead.ui.fragment.lead

import ff.LeadFilterItem
import kotlin.jvm.internal.Ref
import nf.FilterKey

class BindStatusFilterCoroutine(
    private val result: Ref.ObjectRef<List<LeadFilterItem>>,
    private val fragment: LeadFilterFragmentV2
) {
    fun execute() {
        result.element = fragment.getViewModelOf().getFilterItems(FilterKey.LEAD_STATUS_FILTER.key())
        // Also pushes the status filter count to the fragment, read with the same key.
        fragment.setFilterCount(fragment.getViewModelOf().getFilterCount(FilterKey.LEAD_STATUS_FILTER.key()))
    }
}
