/*
 * Gson-mapped details of one recorded file; every field is mutable, nullable and defaults to null,
 * so a missing JSON key leaves that field null.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class RecorderDetails(
    @SerializedName("fileName") var fileName: String? = null,
    @SerializedName("isPlayable") var isPlayable: Boolean? = null,
    @SerializedName("mixedAllUser") var mixedAllUser: Boolean? = null,
    @SerializedName("sliceStartTime") var sliceStartTime: Long? = null,
    @SerializedName("trackType") var trackType: String? = null,
    @SerializedName("uid") var uid: String? = null
)
