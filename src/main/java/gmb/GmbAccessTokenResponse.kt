package gmb

import com.google.gson.annotations.SerializedName

/** The address at which the business grants access to its Google business profile. */
class GmbAccessTokenResponse(
    @SerializedName("Url") val url: String? = null
)
