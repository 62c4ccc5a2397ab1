package app.shared.base.core.data.model

import com.google.gson.annotations.SerializedName

/** A posted ad's id and the number that answers its responses. */
class AdResponse(
    @SerializedName("AdId") val adId: String? = null,
    @SerializedName("ResponseMobile") val responseMobile: String? = null
)

/** One of the business's mobile numbers. */
class MobileNumber(@SerializedName("MobileNumber") val mobileNumber: String? = null)
