/*
 * Wraps the stop reply's Response key as a Response, null when absent.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class StopRecorderResponse(
    @SerializedName("Response")
    val response: Response? = null
)
