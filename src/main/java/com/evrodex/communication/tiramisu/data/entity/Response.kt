/*
 * Gson envelope with the same keys as RecorderResponse, carrying a Result payload instead.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("ErrorMessages")
    val errorMessages: List<Any>? = null,
    @SerializedName("Success")
    val success: Boolean? = null,
    @SerializedName("Result")
    val result: Result? = null
)
