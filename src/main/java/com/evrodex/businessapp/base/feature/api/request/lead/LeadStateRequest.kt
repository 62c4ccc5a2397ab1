package com.evrodex.businessapp.base.feature.api.request.lead

import com.google.gson.annotations.SerializedName

/** Asks the server where a lead stands (its payment set-up for a payment request). */
data class LeadStateRequest(
    @SerializedName("AppId") val appId: Int,
    @SerializedName("ServiceId") val serviceId: Long?,
    @SerializedName("NeedId") val needId: Long?,
    @SerializedName("BusinessId") val businessId: Long,
)
