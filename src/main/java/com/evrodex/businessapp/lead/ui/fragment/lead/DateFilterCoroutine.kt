/*
 * Looks up the date filter item whose value equals the given string and stores it in the caller's
 * holder.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import enums.FilterType
import kotlin.jvm.internal.Ref

internal suspend fun DateFilterCoroutine(
    item: Ref.ObjectRef<LeadFilterItem>,
    fragment: LeadFilterFragment,
    value: String
) {
    item.element = fragment.viewModelState.findFilterItem(
        FilterType.DATE_FILTER.id,
        value
    )
}
