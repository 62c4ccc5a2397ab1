package com.evrodex.businessapp.profile.entity.paymentmodes

import com.google.gson.annotations.SerializedName

/** A request to start taking payments through the app: [type] names the request, [token] is the user's session. */
class UpdateRequest(
    @SerializedName("Type") val type: Int,
    @SerializedName("UserId") val userId: Long,
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("Token") val token: String
)

/** The answer to an [UpdateRequest]: the payments' progress code now (10 initiated, 20 completed). */
class UpdateResult(
    @SerializedName("IsSuccess") val isSuccess: Boolean = false,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Detail") val detail: Detail? = null
) {
    class Detail(@SerializedName("Code") val code: Int? = null)
}
