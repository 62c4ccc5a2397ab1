/*
 * Gson response model whose fields map to capitalized JSON keys. Every field is nullable and
 * defaults to null, so a key absent from the JSON leaves its field null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConsentEntity(

    @SerializedName("Status")
    val status: String? = null,

    @SerializedName("IsSuccess")
    val isSuccess: Boolean? = null,

    @SerializedName("IsDuplicate")
    val isDuplicate: Boolean? = null,

    @SerializedName("UserId")
    val userId: Int? = null,

    @SerializedName("StatusRemark")
    val statusRemark: String? = null,

    @SerializedName("HasAutoMappedLocality")
    val hasAutoMappedLocality: Boolean? = null,

    @SerializedName("BusinessId")
    val businessId: Int? = null
)
