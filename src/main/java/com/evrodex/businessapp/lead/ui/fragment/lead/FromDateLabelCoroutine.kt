/*
 * Stores in the caller's holder the date filter item with value "Custom", found through the
 * view-model state.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import enums.FilterType
import kotlin.jvm.internal.Ref

internal suspend fun FromDateLabelCoroutine(
    it: Ref.ObjectRef<LeadFilterItem>,
    fragment: LeadFilterFragment
) {
    it.element = fragment.viewModelState.findFilterItem(FilterType.DATE_FILTER.id, "Custom")
}
