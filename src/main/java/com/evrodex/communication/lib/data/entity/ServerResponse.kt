/*
 * Groups fileListMode and uploadingStatus strings with fileList, whose JSON entries Gson parses
 * into RecorderDetails objects.
 */
package com.evrodex.communication.lib.data.entity

import com.google.gson.annotations.SerializedName

data class ServerResponse(
    @SerializedName("fileListMode")
    val fileListMode: String? = null,
    @SerializedName("fileList")
    val fileList: List<RecorderDetails>? = null,
    @SerializedName("uploadingStatus")
    val uploadingStatus: String? = null
)
