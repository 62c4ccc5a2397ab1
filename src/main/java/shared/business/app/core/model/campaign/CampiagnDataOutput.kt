package shared.business.app.core.model.campaign

import com.google.gson.annotations.SerializedName
import shared.business.app.core.model.City

/** The business's campaigns and the cities each serves, for the ROI calculator's choices. */
class CampiagnDataOutput(
    @SerializedName("Campaigns") private val campaigns: List<Campaign>? = null,
    @SerializedName("Cities") private val cities: List<City>? = null
) {
    class Campaign(@SerializedName("CampaignId") val campaignId: Long? = null)

    fun getCampaigns() = campaigns

    fun getCities() = cities
}
