package com.evrodex.businessapp.home.model.detail

import com.google.gson.annotations.SerializedName

/** One of the business's notifications (nudges), newest first, and whether it was seen. */
class NudgeStatus(
    @SerializedName("NudgeId") private val id: Long = 0,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Seen") val seen: Boolean = false
) {
    fun id() = id
}
