/*
 * Holds resourceId and sid (as sID), plus a nested ServerResponse carrying the file list and
 * upload status.
 */
package com.evrodex.communication.lib.data.entity

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("resourceId")
    val resourceId: String? = null,
    @SerializedName("serverResponse")
    val serverResponse: ServerResponse? = null,
    @SerializedName("sid")
    val sID: String? = null
)
