/*
 * Holds one campaign's summary as Gson reads it from JSON, with its deliverable and two stats
 * objects nested inside. Every field is nullable, so absent or null keys can be held.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to null, so callers must null-check them. CampaignDetailResponse's
 * getters may replace them with list entries.
 */
data class CampaignDetail(
        @SerializedName("CampaignId")
        var CampaignId: Long? = 0,
        @SerializedName("Tag")
        var Tag: String? = "",
        @SerializedName("City")
        var City: String? = "",

        @SerializedName("DocumentCollectionName")
        var DocumentCollectionName: String? = "",

        @SerializedName("CampaignDeliverable")
        var CampaignDeliverable: CampaignDeliverable? = null,

        @SerializedName("CampaignDeliveryStats")
        var CampaignDeliveryStats: CampaignDeliveryStats? = null,

        @SerializedName("CampaignDetailStats")
        var CampaignDetailStats: CampaignDetailStats? = null,

        @SerializedName("Display")
        var Display: Int? = 0
)
