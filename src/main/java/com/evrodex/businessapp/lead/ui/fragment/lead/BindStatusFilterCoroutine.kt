/*
 * Stores the lead status filter items in the shared reference, then sets the fragment's filter
 * count from the view model for the same filter type.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import kotlin.jvm.internal.Ref
import enums.FilterType

class BindStatusFilterCoroutine(
    private val result: Ref.ObjectRef<List<LeadFilterItem>>,
    private val fragment: LeadFilterFragmentV2
) {
    fun execute() {
        result.element = fragment.getViewModelOf().getFilterItems(FilterType.LEAD_STATUS_FILTER.key())
        fragment.setFilterCount(fragment.getViewModelOf().getFilterCount(FilterType.LEAD_STATUS_FILTER.key()))
    }
}
