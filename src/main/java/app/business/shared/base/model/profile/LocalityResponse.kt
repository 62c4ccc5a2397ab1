package app.business.shared.base.model.profile

import com.google.gson.annotations.SerializedName

/** The locality of the business's address, with its city. */
class LocalityResponse(
    @SerializedName("CityId") var cityId: Long? = null,
    @SerializedName("CityName") var cityName: String? = null,
    @SerializedName("AreaName") var areaName: String? = null,
    @SerializedName("LocalityId") var localityId: Long? = null,
    @SerializedName("LocalityName") var localityName: String? = null
) {
    @SerializedName("BusinessId") var businessId: Long? = null

    /** The locality of a new business's address, as the create-address screen sends it. */
    constructor(businessId: Long, cityId: Long, cityName: String, localityId: Long, localityName: String) :
        this(cityId, cityName, null, localityId, localityName) {
        this.businessId = businessId
    }
}
