/*
 * Gson envelope for a recorder request: a success flag, untyped error messages and a
 * RecorderResult payload.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class RecorderResponse(
    @SerializedName("ErrorMessages") val errorMessages: List<Any>? = null,
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Result") val result: RecorderResult? = null
)
