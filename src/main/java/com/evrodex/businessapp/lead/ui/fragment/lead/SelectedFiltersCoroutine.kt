/*
 * Copies the view-model state's selected filter items into the caller's holder for reading after
 * the call.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import model.LeadFilterItem
import kotlin.jvm.internal.Ref

internal suspend fun SelectedFiltersCoroutine(
    selectedFilters: Ref.ObjectRef<List<LeadFilterItem>>,
    fragment: LeadFilterFragment
) {
    selectedFilters.element = fragment.viewModelState.selectedItems
}
