package app.business.shared.base.model.profile

import com.google.gson.annotations.SerializedName

/** The city of a business's address. */
class CityResponse(
    @SerializedName("BusinessId") var businessId: Long? = null,
    @SerializedName("CityId") var cityId: Long? = null,
    @SerializedName("CityName") var cityName: String? = null
)
