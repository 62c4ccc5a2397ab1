package shared.business.app.core.model

import com.google.gson.annotations.SerializedName

/** A city that a campaign serves, as the ROI calculator offers it. */
class City(
    @SerializedName("CityId") val cityId: Long = 0,
    @SerializedName("CityName") val cityName: String? = null,
    @SerializedName("CampaignId") val campaignId: Long? = null
)
