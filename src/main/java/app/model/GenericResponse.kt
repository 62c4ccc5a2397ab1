/*
 * Gson model for a general server reply. Most fields default to an empty string, zero or false;
 * only Message and MobileNumber can be null. All fields are var, so they can be changed after
 * parsing.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GenericResponse(
    @SerializedName("Status") var status: String = "",
    @SerializedName("Message") var message: String? = "",
    @SerializedName("MobileNumber") var mobileNumber: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("IsSuccess") var isSuccess: Boolean = false,
    @SerializedName("StatusRemark") var statusRemark: String = "",
    @SerializedName("NotificationSentCount") var notificationSentCount: Int = 0,
    @SerializedName("Action") var action: String = "",
    @SerializedName("StatusCode") var statusCode: Int = 0,
    @SerializedName("HasAutoMappedLocality") var hasAutoMappedLocality: Boolean = false
)
