/*
 * Holds a GST validation result that Gson maps from the JSON keys IsSuccess, GstNumber and
 * ErrorMessage; each field is null when its key is missing.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class GstValidateResponse
    (
    @SerializedName("IsSuccess") val isSuccess : Boolean? = null,
    @SerializedName("GstNumber") val gstNumber : String? = null,
    @SerializedName("ErrorMessage") val errorMessage : String? = null
) {
    override fun toString(): String {
        return "GSTValidateResponse(isSuccess=$isSuccess, gstNumber=$gstNumber, errorMessage=$errorMessage)"
    }
}
