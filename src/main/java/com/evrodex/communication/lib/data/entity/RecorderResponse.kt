/*
 * Wraps a success flag, error list and RecorderResult, read from capitalized JSON keys "Success",
 * "ErrorMessages", "Result".
 */
package com.evrodex.communication.lib.data.entity

import com.google.gson.annotations.SerializedName

data class RecorderResponse(
    @SerializedName("ErrorMessages")
    val errorMessages: List<Any>? = null,
    @SerializedName("Success")
    val success: Boolean? = null,
    @SerializedName("Result")
    val result: RecorderResult? = null
)
