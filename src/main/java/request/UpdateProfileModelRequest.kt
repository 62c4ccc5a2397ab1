package request

import com.google.gson.annotations.SerializedName

/** A new business description, as the description card sends it. */
class UpdateProfileModelRequest(
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("About") val description: String,
    @SerializedName("LocationId") val locationId: String
)
