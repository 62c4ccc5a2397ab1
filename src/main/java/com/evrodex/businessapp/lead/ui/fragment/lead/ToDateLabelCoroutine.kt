/*
 * Stores in the caller's holder the date filter item with value "Custom", the same lookup
 * FromDateLabelCoroutine does.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import enums.FilterType
import kotlin.jvm.internal.Ref

internal suspend fun ToDateLabelCoroutine(
    it: Ref.ObjectRef<LeadFilterItem>,
    fragment: LeadFilterFragment
) {
    it.element = fragment.viewModelState.findFilterItem(FilterType.DATE_FILTER.id, "Custom")
}
