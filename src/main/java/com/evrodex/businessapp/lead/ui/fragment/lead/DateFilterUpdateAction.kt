/*
 * Asks the view model for the date filter item matching the given display name, under the date
 * filter type's id.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import constants.LeadFilterType
import model.LeadFilterItem

internal suspend fun LeadFilterFragmentV2.dateFilterUpdateAction(displayName: String): LeadFilterItem {
    return getViewModelOf().getDateFilterOf(
        LeadFilterType.DATE_FILTER.id(), displayName
    )
}
