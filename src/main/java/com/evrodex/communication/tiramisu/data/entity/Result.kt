/*
 * Holds a Gson-mapped reply carrying a resource id, a nested ServerResponse and a sid, all
 * nullable.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("resourceId")
    val resourceId: String? = null,
    @SerializedName("serverResponse")
    val serverResponse: ServerResponse? = null,
    @SerializedName("sid")
    val sID: String? = null
)
