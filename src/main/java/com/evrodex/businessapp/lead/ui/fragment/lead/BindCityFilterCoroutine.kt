package com.evrodex.businessapp.lead.ui.fragment.lead

import ff.LeadFilterItem
import kotlin.jvm.internal.Ref
import nf.FilterKey

class BindCityFilterCoroutine(
    private val result: Ref.ObjectRef<List<LeadFilterItem>>,
    private val fragment: LeadFilterFragmentV2
) {
    /**
     * Stores the city filter items in result.element; the caller reads them after execute.
     */
    fun execute() {
        result.element = fragment.getViewModelOf().getFilterItems(FilterKey.CITY_FILTER.key())
    }
}
