package app.business.shared.base.model.profile

import com.google.gson.annotations.SerializedName

/** The locality of the business's address, with its city. */
class LocalityResponse(
    @SerializedName("CityId") var cityId: Long? = null,
    @SerializedName("CityName") var cityName: String? = null,
    @SerializedName("AreaName") var areaName: String? = null,
    @SerializedName("LocalityId") var localityId: Long? = null,
    @SerializedName("LocalityName") var localityName: String? = null
)
