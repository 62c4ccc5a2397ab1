package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import model.LeadFilterOption
import kotlin.jvm.internal.Ref

/**
 * Results come back through the Ref holders, not a return value.
 */
internal suspend fun AppliedFiltersLoader(
    selectedItems: Ref.ObjectRef<List<LeadFilterOption>>,
    fragment: LeadFilterFragment,
    appliedFilters: List<LeadFilterItem>,
    selectedCityId: Ref.LongRef
) {

}
