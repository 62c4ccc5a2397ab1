package com.evrodex.businessapp.home.model

import com.google.gson.annotations.SerializedName

/** Marks the business's notifications up to [nudgeId] as seen. */
class NudgeSeenRequest {
    @SerializedName("UserId") private var userId = 0L
    @SerializedName("BusinessId") private var businessId = 0L
    @SerializedName("NudgeId") private var nudgeId = 0L

    fun setUserId(id: Long) { userId = id }
    fun setBusinessId(id: Long) { businessId = id }
    fun setNudgeId(id: Long) { nudgeId = id }
    fun businessId() = businessId
}
