package app.campaign

import n8.c_2

/**
 * Its nested deliverable and stats can be overwritten by the first-item getters in
 * CampaignDetailResponse.
 */
data class CampaignDetail(
        @c_2("CampaignId")
        var CampaignId: Long? = 0,
        @c_2("Tag")
        var Tag: String? = "",
        @c_2("City")
        var City: String? = "",

        @c_2("DocumentCollectionName")
        var DocumentCollectionName: String? = "",

        @c_2("CampaignDeliverable")
        var CampaignDeliverable: CampaignDeliverable? = null,

        @c_2("CampaignDeliveryStats")
        var CampaignDeliveryStats: CampaignDeliveryStats? = null,

        @c_2("CampaignDetailStats")
        var CampaignDetailStats: CampaignDetailStats? = null,

        @c_2("Display")
        var Display: Int? = 0
)
