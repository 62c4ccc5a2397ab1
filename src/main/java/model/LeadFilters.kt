package model

import com.google.gson.annotations.SerializedName

/** One condition of a lead list request: filterType is the filter group (1 status, 2 date ...), value its chosen codes. */
class LeadFilterOption {
    @SerializedName("FilterType") var filterType: Long = 0
    @SerializedName("Value") var value: String = ""
    @SerializedName("FromDate") var fromDate: String = ""
    @SerializedName("ToDate") var toDate: String = ""
    @SerializedName("IsDateRange") var isDateRange: Boolean = false
}

/** A page of the business's leads that match every option in filters. */
class LeadFilterRequest {
    @SerializedName("UserId") var userId: Long = 0
    @SerializedName("Token") var token: String? = null
    @SerializedName("GroupId") var groupId: Long = 0
    @SerializedName("Limit") var limit: Int = 10
    @SerializedName("Page") var page: Int = 1
    @SerializedName("Filters") var filters: List<LeadFilterOption> = emptyList()
}

/** The filter items the user has chosen on the filter sheet. */
class LeadFilterState {
    var filters: List<LeadFilterItem> = emptyList()
        private set

    fun setSelectedFilters(selected: List<LeadFilterItem>) {
        filters = selected
    }
}

/** A filter request handed from the filter sheet to the lead list. */
class LeadFilterEvent {
    var filterRequest: LeadFilterRequest? = null
}
