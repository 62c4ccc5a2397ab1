package shared.business.app.core.model

import com.google.gson.annotations.SerializedName

/** Asks for the leads of [businessId]'s campaign [campaignId] in city [cityId] from [fromDate] to [toDate] (yyyy-MM-dd), need by need. */
class NeedDistributionInput(
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("CityId") val cityId: Int,
    @SerializedName("FromDate") val fromDate: String?,
    @SerializedName("ToDate") val toDate: String?,
    @SerializedName("CampaignId") val campaignId: Long
)
