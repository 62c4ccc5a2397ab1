/*
 * Wraps the start reply's Response key as a RecorderResponse, null when absent.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class StartRecorderResponse(
    @SerializedName("Response")
    val response: RecorderResponse? = null
)
