/*
 * Applies the lead filters chosen in the filter dialog. It first runs AppliedFiltersLoader on the
 * IO dispatcher with two holders, then reads the matching options and a city id back from them. If
 * any options came back, it publishes the filters and sends a filter request. Otherwise it either
 * clears earlier selections and closes the dialog, or asks the user to pick a filter.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import model.LeadFilterItem
import model.LeadFilterOption
import model.LeadFilterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import enums.FilterType

internal suspend fun AppliedFiltersCoroutine(
    appliedFilters: List<LeadFilterItem>,
    fragment: LeadFilterFragment
) {
    val selectedItems = Ref.ObjectRef<List<LeadFilterOption>>()
    // Starting empty means that if the loader sets nothing, the reset-or-message branch runs.
    selectedItems.element = emptyList()
    val selectedCityId = Ref.LongRef()
    withContext(Dispatchers.IO) {
        AppliedFiltersLoader(selectedItems, fragment, appliedFilters, selectedCityId)
    }

    if (selectedItems.element.isNotEmpty()) {
        val filterState = LeadFilterState().apply {
            setFilters(appliedFilters)
        }

        fragment.viewModelState.appliedFilters.value = filterState

        // Only when the fragment's city still equals the loaded one are lead-status options
        // blanked and marked selected, before the request is built.
        if (fragment.selectedCityId == selectedCityId.element) {
            selectedItems.element.filter { it.groupId == FilterType.LEAD_STATUS_FILTER.id }.map {
                it.value = ""
                it.selected = true
            }
        }

        val request = LeadFilterFragment.createFilterRequestFor(fragment, selectedItems.element)
        LeadFilterFragment.applyFilterItems(fragment, request)
    } else {
        // With no activity attached, nothing happens; otherwise earlier selections are reset and
        // the dialog closed, or a prompt is shown.
        fragment.activity?.let { activity ->
            if (LeadFilterFragment.selectedFilters.items.isNullOrEmpty().not()) {
                val filterState = LeadFilterState().apply {
                    setFilters(emptyList())
                }
                fragment.viewModelState.resetFilters.value = filterState
                fragment.dismissAllowingStateLoss()
            } else {
                UiHelper.showMessage(
                    activity,
                    fragment.getString(R.string.select_filter),
                )
            }
        }


    }
}
