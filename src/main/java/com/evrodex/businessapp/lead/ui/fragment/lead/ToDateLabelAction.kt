/*
 * Makes the same lookup as the from-date action: the date filter item named by the custom-date
 * string resource, under the date filter type's id.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import com.evrodex.businessapp.lead.R
import constants.LeadFilterType
import model.LeadFilterItem

internal suspend fun LeadFilterFragmentV2.toDateLabelAction(): LeadFilterItem {
    return getViewModelOf().getDateFilterOf(
        LeadFilterType.DATE_FILTER.id(), getString(R.string.str_filters_custom_date)
    )

}
