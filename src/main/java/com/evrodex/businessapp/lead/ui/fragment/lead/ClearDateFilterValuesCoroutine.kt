/*
 * Updates the date filter's value in the view model with the given string and stores the returned
 * filter item in the shared reference.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import kotlin.jvm.internal.Ref
import enums.FilterType

class ClearDateFilterValuesCoroutine(
    private val result: Ref.ObjectRef<LeadFilterItem>,
    private val fragment: LeadFilterFragmentV2,
    private val dateValue: String
) {
    fun execute() {
        result.element = fragment.getViewModelOf()
            .updateFilterValue(FilterType.DATE_FILTER.key(), dateValue)
    }
}
