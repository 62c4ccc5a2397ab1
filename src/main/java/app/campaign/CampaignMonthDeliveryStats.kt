/*
 * Holds one month's delivery and credit figures for a campaign, parsed by Gson with keys fixed by
 * @SerializedName.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the zero defaults through the no-argument constructor, while explicit JSON
 * nulls become null; the credit fields are Double, so fractional values parse.
 */
data class CampaignMonthDeliveryStats(

    @SerializedName("Month")
    val month: Int? = 0,

    @SerializedName("CampaignId")
    var CampaignId: Long? = 0,

    @SerializedName("NetDeliveredLead")
    val NetDeliveredLead: Int? = 0,

    @SerializedName("LDARDelivered")
    val LDARDelivered: Int? = 0,

    @SerializedName("LDARAccepted")
    val LDARAccepted: Int? = 0,

    @SerializedName("ResponsesDelivered")
    val ResponsesDelivered: Int? = 0,

    @SerializedName("ScrappedLeads")
    val ScrappedLeads: Int? = 0,

    @SerializedName("CreditsConsumed")
    val CreditsConsumed: Double? = 0.0,

    @SerializedName("ScrappedCredits")
    val ScrappedCredits: Double? = 0.0

) {
}
