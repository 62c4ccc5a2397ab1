package app.campaign

import n8.c_2

/**
 * Contains delivery stats of campaign
 */
data class CampaignDeliveryStats(
        @c_2("id")
        var id: String? = "",
        @c_2("DocType")
        var DocType: String? = "",
        @c_2("CampaignId")
        var CampaignId: Long? = 0,
        @c_2("CampaignStartDate")
        var CampaignStartDate: String? = "",
        @c_2("LeadsDelivered")
        var LeadsDelivered: Int? = 0,
        @c_2("ResponsesDelivered")
        var ResponsesDelivered: Int? = 0,
        @c_2("ScrappedLeads")
        var ScrappedLeads: Int? = 0,
        @c_2("ScrappedResponses")
        var ScrappedResponses: Int? = 0,
        @c_2("BookingServiced")
        var BookingServiced: Int? = 0,
        @c_2("NeedServiced")
        var NeedServiced: Int? = 0,
        @c_2("CreditsConsumed")
        var CreditsConsumed: Double? = 0.0,
        @c_2("CurrentBalance")
        var CurrentBalance: Double? = 0.0,
        @c_2("IsPaused")
        var IsPaused: Boolean? = false,
        @c_2("CampaignNextStartDate")
        var CampaignNextStartDate: String? = "",
        @c_2("NetDelivered")
        var NetDelivered: Int? = 0,
        @c_2("UsagePercentage")
        var UsagePercentage: Int? = 0,
        @c_2("ConsumedPercentage")
        var ConsumedPercentage: Double? = 0.0,
        @c_2("LDARDelivered")
        var lDARDelivered: Int? = 0,
        @c_2("CurrentCreditBalance")
        var CurrentCreditBalance: Int? = 0,
        @c_2("CampaignMonthDeliveryStats")
        val CampaignMonthDeliveryStats: List<CampaignMonthDeliveryStats>? = null
)
