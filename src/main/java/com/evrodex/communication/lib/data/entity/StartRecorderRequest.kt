/*
 * Gson writes these fields under the capitalized keys "Token", "ChannelName" and "Uid", each
 * nullable and defaulting to null.
 */
package com.evrodex.communication.lib.data.entity

import com.google.gson.annotations.SerializedName

data class StartRecorderRequest(
    @SerializedName("Token")
    val token: String? = null,
    @SerializedName("ChannelName")
    val channelName: String? = null,
    @SerializedName("Uid")
    val uid: String? = null
)
