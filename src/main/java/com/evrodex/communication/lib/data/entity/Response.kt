/*
 * Has the same capitalized envelope keys as RecorderResponse, but its Result key holds a Result
 * with serverResponse.
 */
package com.evrodex.communication.lib.data.entity

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("ErrorMessages")
    val errorMessages: List<Any>? = null,
    @SerializedName("Success")
    val success: Boolean? = null,
    @SerializedName("Result")
    val result: Result? = null
)
