package entity

import com.google.gson.annotations.SerializedName

/** The filter of a campaign's lead distribution: a city (0: all) and a period (empty dates: all time). */
data class LeadRequestData(
    @SerializedName("SessionId")
    val sessionId: String,
    @SerializedName("SessionSecret")
    val sessionSecret: String,
    @SerializedName("CityId")
    val cityId: Int,
    @SerializedName("FromDate")
    val fromDate: String,
    @SerializedName("ToDate")
    val toDate: String,
    @SerializedName("CampaignId")
    val campaign: Long
)

/** A campaign's lead totals in the chosen period, split by need and listed by city. */
data class LeadSummary(
    @SerializedName("TotalLeadCount")
    val totalLeads: Long? = null,
    @SerializedName("ScrapCount")
    val scrappedLeads: Long? = null,
    @SerializedName("NetLeadCount")
    val netLeads: Long? = null,
    @SerializedName("NeedWiseLeadDeliveryList")
    val leads: List<LeadItem>? = null,
    @SerializedName("CityWiseLeadDeliveryList")
    val cityWiseLeads: List<CityWiseLeadDeliveryList>? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var pending: Long? = null,
    var rejected: Long? = null
) {
    val leadsCount get() = totalLeads
    val distributedCount get() = netLeads
    val scrappedCount get() = scrappedLeads
}

/** The leads that one need brought, with the colour of its slice. */
data class LeadItem(
    @SerializedName("NeedDefinitionName")
    val name: String? = null,
    @SerializedName("LeadDeliveredCount")
    val leadCount: Int? = null,
    @SerializedName("ColorCode")
    val colorCode: String? = null
)

/** A city of the campaign and its leads; the filter's city list shows its name. */
data class CityWiseLeadDeliveryList(
    @SerializedName("Rank")
    val rank: Int? = null,
    @SerializedName("CityId")
    val id: Long? = null,
    @SerializedName("CityName")
    val name: String? = null,
    @SerializedName("LeadDeliveredCount")
    val leadCount: Int? = null
) {
    override fun toString() = name.orEmpty()
}
