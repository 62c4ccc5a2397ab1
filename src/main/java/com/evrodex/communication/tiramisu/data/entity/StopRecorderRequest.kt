/*
 * Stop-recorder request body whose keys are capitalized except sid, which stays lowercase as in
 * Result, so both map sid onto sID.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class StopRecorderRequest(
    @SerializedName("RecordingUUID")
    val recordingUUID: String? = null,
    @SerializedName("ChannelName")
    val channelName: String? = null,
    @SerializedName("ResourceId")
    val resourceId: String? = null,
    @SerializedName("sid")
    val sID: String? = null
)
