package app.campaign

import com.google.gson.annotations.SerializedName

/**
 * Contains delivery stats of campaign
 */
data class CampaignDeliveryStats(
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("DocType")
        var DocType: String? = "",
        @SerializedName("CampaignId")
        var CampaignId: Long? = 0,
        @SerializedName("CampaignStartDate")
        var CampaignStartDate: String? = "",
        @SerializedName("LeadsDelivered")
        var LeadsDelivered: Int? = 0,
        @SerializedName("ResponsesDelivered")
        var ResponsesDelivered: Int? = 0,
        @SerializedName("ScrappedLeads")
        var ScrappedLeads: Int? = 0,
        @SerializedName("ScrappedResponses")
        var ScrappedResponses: Int? = 0,
        @SerializedName("BookingServiced")
        var BookingServiced: Int? = 0,
        @SerializedName("NeedServiced")
        var NeedServiced: Int? = 0,
        @SerializedName("CreditsConsumed")
        var CreditsConsumed: Double? = 0.0,
        @SerializedName("CurrentBalance")
        var CurrentBalance: Double? = 0.0,
        @SerializedName("IsPaused")
        var IsPaused: Boolean? = false,
        @SerializedName("CampaignNextStartDate")
        var CampaignNextStartDate: String? = "",
        @SerializedName("NetDelivered")
        var NetDelivered: Int? = 0,
        @SerializedName("UsagePercentage")
        var UsagePercentage: Int? = 0,
        @SerializedName("ConsumedPercentage")
        var ConsumedPercentage: Double? = 0.0,
        @SerializedName("LDARDelivered")
        var lDARDelivered: Int? = 0,
        @SerializedName("CurrentCreditBalance")
        var CurrentCreditBalance: Int? = 0,
        @SerializedName("CampaignMonthDeliveryStats")
        val CampaignMonthDeliveryStats: List<CampaignMonthDeliveryStats>? = null
)
