/*
 * Gson-mapped payload with a file list mode, a list of RecorderDetails and an uploading status,
 * each defaulting to null.
 */
package com.evrodex.communication.tiramisu.data.entity

import com.google.gson.annotations.SerializedName

data class ServerResponse(
    @SerializedName("fileListMode")
    val fileListMode: String? = null,
    @SerializedName("fileList")
    val fileList: List<RecorderDetails>? = null,
    @SerializedName("uploadingStatus")
    val uploadingStatus: String? = null
)
