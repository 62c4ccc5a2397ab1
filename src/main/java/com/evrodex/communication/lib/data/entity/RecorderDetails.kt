/*
 * Holds one recorded file entry that Gson maps from JSON, with keys matching the property names
 * exactly.
 */
package com.evrodex.communication.lib.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so absent JSON keys stay null.
 */
data class RecorderDetails(
    @SerializedName("fileName")
    var fileName: String? = null,
    @SerializedName("isPlayable")
    var isPlayable: Boolean? = null,
    @SerializedName("mixedAllUser")
    var mixedAllUser: Boolean? = null,
    @SerializedName("sliceStartTime")
    var sliceStartTime: Long? = null,
    @SerializedName("trackType")
    var trackType: String? = null,
    @SerializedName("uid")
    var uid: String? = null
)
