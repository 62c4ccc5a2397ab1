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
    @SerializedName("BusinessId") var businessId: Long = 0
    @SerializedName("AccountId") var accountId: Long = 0
    @SerializedName("DeviceId") var deviceId: String = ""
    var pageSize: Int
        get() = limit
        set(value) {
            limit = value
        }
    var pageNumber: Int
        get() = page
        set(value) {
            page = value
        }
    @SerializedName("Search") var search: String = ""
    /** 20 lists the starred leads only. */
    @SerializedName("Status") var status: String = ""
    @SerializedName("FollowUp") var isFollowUp: Boolean = false
    @SerializedName("IsReview") var isReview: Boolean = false
    @SerializedName("SortType") var sortType: Int = 0
    @SerializedName("Sort") var sort: Boolean = false
    @SerializedName("SortByStatus") var sortByStatus: Boolean = false
    @SerializedName("Preference") var preference: String = ""
    @SerializedName("IsUnattempted") var isUnattempted: Boolean = false
    @SerializedName("CityId") var cityId: Long = 0
    @SerializedName("AppVersion") var appVersion: String = ""
    var filterOptions: List<LeadFilterOption>
        get() = filters
        set(value) {
            filters = value
        }
}

/** A filter group (groupId) with its items: the groups the server offers, or the items the user has chosen on the filter sheet. */
class LeadFilterState {
    @SerializedName("FilterGroupId") var groupId: Long = 0
    @SerializedName("FilterItems") var filters: List<LeadFilterItem> = emptyList()
        private set

    fun setSelectedFilters(selected: List<LeadFilterItem>) {
        filters = selected
    }
}

/** A filter request handed from the filter sheet (request) to the lead list (filterRequest). */
class LeadFilterEvent {
    var filterRequest: LeadFilterRequest? = null
    var request: LeadFilterRequest?
        get() = filterRequest
        set(value) {
            filterRequest = value
        }
}
