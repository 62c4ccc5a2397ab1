package com.evrodex.businessapp.profile.entity.photo

import com.google.gson.annotations.SerializedName

/**
 * A file of the business's profile media (a photo, video or PDF brochure) as the server lists it; kept
 * locally in the BusinessMediaList table.
 */
data class BusinessMediaList(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("mediaId") var mediaId: Long? = null,
    @SerializedName("fileType") var fileType: Int? = null,
    @SerializedName("photoUrl") var photoUrl: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("subCatId") var subCatId: Long? = null,
    @SerializedName("needId") var needId: Long? = null,
    @SerializedName("attributeId") var attributeId: Long? = null,
    @SerializedName("attributeValueId") var attributeValueId: Long? = null,
    @SerializedName("isActive") var isActive: Boolean? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("createdDate") var createdDate: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("activeAt") var activeAt: String? = null,
    @SerializedName("deletedAt") var deletedAt: String? = null
) {
    /** The file's address, as the logo card reads it. */
    val url: String? get() = photoUrl
}

/** The server's answer to a media upload: the file it registered. */
data class MediaUploadResponse(@SerializedName("data") val data: UploadedMedia? = null)

data class UploadedMedia(
    @SerializedName("subCatId") val subCatId: Long? = null,
    @SerializedName("mediaId") val mediaId: Long? = null,
    @SerializedName("fileType") val fileType: Int? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("times") val times: MediaTimes? = null
)

/** When an uploaded file was created, changed, approved and deleted (ISO dates, null when not yet). */
data class MediaTimes(
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("approvedAt") val approvedAt: String? = null,
    @SerializedName("deletedAt") val deletedAt: String? = null
)
