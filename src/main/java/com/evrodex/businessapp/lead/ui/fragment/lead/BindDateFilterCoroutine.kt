package com.evrodex.businessapp.lead.ui.fragment.lead

import ff.LeadFilterItem
import kotlin.jvm.internal.Ref
import nf.FilterKey

class BindDateFilterCoroutine(
    private val result: Ref.ObjectRef<List<LeadFilterItem>>,
    private val fragment: LeadFilterFragmentV2
) {
    /**
     * Stores the date filter items in result.element for the caller to read afterwards.
     */
    fun execute() {
        result.element = fragment.getViewModelOf().getFilterItems(FilterKey.DATE_FILTER.key())
    }
}
