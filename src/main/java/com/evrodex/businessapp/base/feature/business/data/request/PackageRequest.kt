package com.evrodex.businessapp.base.feature.business.data.request

import com.google.gson.annotations.SerializedName

/** A request for a call back about a package ([type] 513: the paid package). */
class PackageRequest(
    @SerializedName("RequestType") val type: Int,
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("CampaignId") val campaignId: Long,
    @SerializedName("UserId") val userId: Long
)

/** The server's answer to a [PackageRequest]; [details] counts the business's requests. */
class PackageResponse(
    @SerializedName("Success") private val success: Boolean = false,
    @SerializedName("Message") private val message: String? = null,
    @SerializedName("Details") private val details: Details? = null
) {
    fun success() = success
    fun message() = message
    fun details() = details

    class Details(@SerializedName("Count") private val count: Int = 0) {
        fun count() = count
    }
}
