/*
 * Clears the value stored under key in the date filter and passes the nullable updated filter item
 * back through the caller's ObjectRef.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import enums.FilterType
import model.LeadFilterItem
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun clearDateFilterValuesAction(
    fragment: LeadFilterFragment,
    updatedFilterResult: ObjectRef<LeadFilterItem?>,
    key: String
) {
    updatedFilterResult.element = fragment.viewModelState.clearFilterValue(
        FilterType.DATE_FILTER.value,
        key
    )
}
