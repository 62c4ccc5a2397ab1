/*
 * Holds per-campaign lead and response counts that Gson reads from JSON, each property tied to its
 * JSON key by @SerializedName; only CampaignId is a var, so it can be set after parsing.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, giving a no-argument constructor Gson can use: a missing key keeps
 * 0, but an explicit JSON null stores null.
 */
data class CampaignDetailStats(

    @SerializedName("CampaignId")
    var CampaignId: Long? = 0,

    @SerializedName("SelfScrappedLeads")
    val SelfScrappedLeads: Int? = 0,

    @SerializedName("AutoScrappedLeads")
    val AutoScrappedLeads: Int? = 0,

    @SerializedName("ManualScrappedLeads")
    val ManualScrappedLeads: Int? = 0,

    @SerializedName("ScrappedLeads")
    val ScrappedLeads: Int? = 0,

    @SerializedName("ScrappedResponses")
    val ScrappedResponses: Int? = 0,

    @SerializedName("NetDeliveredLeads")
    val NetDeliveredLeads: Int? = 0,

    @SerializedName("NetDeliveredResponses")
    val NetDeliveredResponses: Int? = 0,

    @SerializedName("AutoScrappedResponse")
    val AutoScrappedResponse: Int? = 0,

    @SerializedName("SelfScrappedResponses")
    val SelfScrappedResponses: Int? = 0,

    @SerializedName("GrossDeliveredLeads")
    val GrossDeliveredLeads: Int? = 0,

    @SerializedName("GrossDeliveredResponses")
    val GrossDeliveredResponses: Int? = 0,

    @SerializedName("NetScrapped")
    val NetScrapped: Int? = 0,

    @SerializedName("NetDelivered")
    val NetDelivered: Int? = 0,

    @SerializedName("GrossDelivered")
    val GrossDelivered: Int? = 0

) {
}
