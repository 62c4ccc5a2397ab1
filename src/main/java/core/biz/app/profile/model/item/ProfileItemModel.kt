package core.biz.app.profile.model.item

import com.google.gson.annotations.SerializedName

/**
 * A business's uploaded profile item (photo, brochure, video, award or certificate) as the server
 * returns it and as it is kept in the BusinessPhoto table while and after it uploads. Photos are keyed
 * locally by [autoGeneratePhotoId], awards by [id].
 */
data class ProfileItemModel(
    @SerializedName("autoGeneratePhotoId") var autoGeneratePhotoId: Long = 0,
    @SerializedName("id") var id: Long = 0,
    @SerializedName("businessId") var businessId: Long = 0,
    @SerializedName("photoId") var photoId: Long = 0,
    @SerializedName("itemId") var itemId: Long = 0,
    @SerializedName("photoUrl") var photoUrl: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("sLMCreatedOn") var sLMCreatedOn: String? = null,
    @SerializedName("statusId") var statusId: Int = 0,
    @SerializedName("remarks") var remarks: String? = null,
    @SerializedName("categoryId") var categoryId: Long? = null,
    @SerializedName("reasonId") var reasonId: Long? = null,
    @SerializedName("leadDeliveryStatusId") var leadDeliveryStatusId: Long? = null,
    @SerializedName("videoId") var videoId: Long? = null,
    @SerializedName("secondaryId") var secondaryId: Long = 0,
    @SerializedName("bizId") var bizId: Long = 0,
    @SerializedName("titleType") var titleType: String? = null,
    @SerializedName("profileType") var profileType: Int = 0,
    @SerializedName("isApproved") var isApproved: Boolean = false,
    @SerializedName("comments") var comments: String? = null,
    @SerializedName("certificatePageUrl") var certificatePageUrl: String? = null,
    @SerializedName("marketplaceEntities") var marketplaceEntities: MarketplaceEntities? = null,
    @SerializedName("subCatId") var subCatId: Long? = null,
    @SerializedName("needId") var needId: Long? = null,
    @SerializedName("attributeId") var attributeId: Long? = null,
    @SerializedName("attributeValueId") var attributeValueId: Long? = null,
    @SerializedName("details") var details: lib.business.app.core.data.photo.PhotoDetails? = null,
    @SerializedName("userId") var userId: Long = 0,
    @SerializedName("modelId") var modelId: Long = 0,
    @SerializedName("modelType") var modelType: Int = 0,
    @SerializedName("award_name") var award_name: String? = null,
    @SerializedName("upload_path") var upload_path: String? = null
) {
    /** A video link of the video screen: its address, and the attribute it is filed under (the server deletes by both). */
    val url: String? get() = photoUrl
    val referenceId: Long? get() = attributeId
}

/** The marketplace ids the server links to an item mapped to a sub-category, need and attribute. */
data class MarketplaceEntities(
    @SerializedName("leadDeliveryStatusId") val leadDeliveryStatusId: Long? = null,
    @SerializedName("categoryId") val categoryId: Long? = null,
    @SerializedName("videoId") val videoId: Long? = null,
    @SerializedName("reasonId") val reasonId: Long? = null
)

/** The server's answer to an item upload: the saved item. */
data class ItemEnvelope(@SerializedName("data") val data: ProfileItemModel? = null)
