/*
 * Fetches the needs filter items from the fragment's view model and stores them in the shared
 * reference for the caller to read.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import kotlin.jvm.internal.Ref
import enums.FilterType

class BindNeedFilterCoroutine(
    private val result: Ref.ObjectRef<List<LeadFilterItem>>,
    private val fragment: LeadFilterFragmentV2
) {
    fun execute() {
        result.element = fragment.getViewModelOf().getFilterItems(FilterType.NEEDS_FILTERS.key())
    }
}
