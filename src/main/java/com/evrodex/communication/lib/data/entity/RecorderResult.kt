/*
 * Carries the JSON "RecordingUUID" as a Long, plus resourceId and "sid", which maps to sID.
 */
package com.evrodex.communication.lib.data.entity

import com.google.gson.annotations.SerializedName

data class RecorderResult(
    @SerializedName("RecordingUUID")
    val recordingUUID: Long? = null,
    @SerializedName("resourceId")
    val resourceId: String? = null,
    @SerializedName("sid")
    val sID: String? = null
)
