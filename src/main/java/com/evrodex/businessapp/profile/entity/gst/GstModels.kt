package com.evrodex.businessapp.profile.entity.gst

import com.google.gson.annotations.SerializedName

/** The business's GST registration as the server holds it (an empty number when none is registered). */
class GstDetails(
    @SerializedName("Id") val id: Long = 0,
    @SerializedName("ProfileId") val profileId: Long = 0,
    @SerializedName("BusinessId") val businessId: Long = 0,
    @SerializedName("BusinessName") val name: String? = null,
    @SerializedName("GstNumber") val gstNumber: String? = null,
    @SerializedName("IsRegistered") val isRegistered: Boolean = false,
    @SerializedName("InvoiceUrl") val url: String? = null,
    @SerializedName("State") val state: String? = null,
)

/** A GST number and its invoice handed in for the campaign being activated. */
class GstSubmitRequest(
    @SerializedName("CampaignId") val campaignId: Long,
    @SerializedName("ProfileId") val profileId: Long,
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("BusinessName") val businessName: String?,
    @SerializedName("Id") val id: Long,
    @SerializedName("GstNumber") val gstNumber: String,
    @SerializedName("IsRegistered") val registered: Boolean,
    @SerializedName("InvoiceUrl") val url: String?,
    @SerializedName("State") val state: String?,
)

/** Whether a GST number passed a check (not another business's, or a registered one), with the reason if not. */
class GstCheckResult(
    @SerializedName("IsValid") val isValid: Boolean = false,
    @SerializedName("Message") val message: String? = null,
) {
    /** The one-field editor's names: whether the number passed, and why not. */
    fun isSuccess() = isValid
    fun message() = message.orEmpty()
}

/** Where an uploaded invoice photo is kept. */
class GstInvoiceUpload(@SerializedName("Url") val url: String? = null)
