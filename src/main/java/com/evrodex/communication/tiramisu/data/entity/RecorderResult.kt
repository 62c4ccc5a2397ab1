/*
 * Recorder identifiers parsed by Gson; every field is nullable and defaults to null.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class RecorderResult(
    @SerializedName("RecordingUUID") val recordingUUID: Long? = null,
    @SerializedName("resourceId") val resourceId: String? = null,
    @SerializedName("sid") val sID: String? = null
)
