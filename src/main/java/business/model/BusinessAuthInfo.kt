package business.model

import com.google.gson.annotations.SerializedName

/** The auth info of a signed-in user: the key that the tracking calls carry. */
class BusinessAuthInfo(
    @SerializedName("UserAuthToken") val userAuthToken: String? = null
)
