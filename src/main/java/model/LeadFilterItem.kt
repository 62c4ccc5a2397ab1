package model

import com.google.gson.annotations.SerializedName

/** One choice of a lead filter group (a row of the FilterItems table): a status, a date range, a city, a need, a tag ... */
data class LeadFilterItem(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("FilterItemName") var name: String = "",
    @SerializedName("FilterItemText") var displayName: String = "",
    @SerializedName("FilterItemId") var filterItemId: Long = 0,
    @SerializedName("FilterGroupId") var groupId: Long = 0,
    @SerializedName("IsSelectedFilterItem") var isSelected: Boolean = false,
    @SerializedName("IsEnabledFilterItem") var isEnabled: Boolean = true,
    @SerializedName("IsVisibileFilterItem") var isVisible: Boolean = true,
    @SerializedName("FilterItemControlType") var controlType: Int = 0,
    @SerializedName("IsDateRangeControl") var isDateRange: Boolean = false,
    @SerializedName("FromDate") var fromDate: String = "",
    @SerializedName("ToDate") var toDate: String = "",
)
