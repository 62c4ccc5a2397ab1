/*
 * Start-recorder request body whose capitalized JSON keys Token, ChannelName and Uid map onto
 * lowercase properties.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class StartRecorderRequest(
    @SerializedName("Token")
    val token: String? = null,
    @SerializedName("ChannelName")
    val channelName: String? = null,
    @SerializedName("Uid")
    val uid: String? = null
)
