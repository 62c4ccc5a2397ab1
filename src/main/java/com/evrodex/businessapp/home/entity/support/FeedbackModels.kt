package com.evrodex.businessapp.home.entity.support

import com.google.gson.annotations.SerializedName

/** A campaign the feedback can be about, with its details and contact as the support team shows them. */
data class CampaignDetail(
    @SerializedName("CampaignId") val campaignId: Long = 0,
    @SerializedName("CampaignName") val campaignName: String = "",
    @SerializedName("CampaignInfo") val campaignInfo: String? = null,
    @SerializedName("ContactInfo") val contactInfo: String? = null,
    @SerializedName("Status") val status: Int = 0
) {
    override fun toString() = campaignName
}

/** A subject of the feedback. */
data class FeedbackCategory(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Name") val name: String? = null
) {
    override fun toString() = name.orEmpty()
}

class FeedbackCategoryList(@SerializedName("Categories") val categories: List<FeedbackCategory> = emptyList())

/** The feedback e-mailed to support. */
class FeedbackRequest(
    @SerializedName("BusinessId") var businessId: Long = 0,
    @SerializedName("UserId") var userId: Long = 0,
    @SerializedName("CategoryId") var categoryId: Int = 0,
    @SerializedName("CategoryName") var categoryName: String? = null,
    @SerializedName("FromEmail") var fromEmail: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Message") var message: String? = null,
    @SerializedName("CampaignId") var campaignId: Long = 0,
    @SerializedName("SubCampaignId") var subCampaignId: Long = 0,
    @SerializedName("IsAllCampaign") var isAllCampaign: Boolean = false
)

/** A request to send [request]. */
class FeedbackRequestEvent(val request: FeedbackRequest)
