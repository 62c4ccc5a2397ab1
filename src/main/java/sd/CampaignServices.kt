package sd

import com.google.gson.annotations.SerializedName

/** The state of a campaign's services: how far their setup is (100 done, -1 failed), and whether it covers all cities. */
data class CityInfo(
    @SerializedName("CampaignId")
    val campaignId: Long? = null,
    @SerializedName("completionPercent")
    val status: Int? = null,
    @SerializedName("ShowHeader")
    val showHeader: Boolean? = null,
    @SerializedName("IsAllCities")
    val allCities: Boolean? = null,
    @SerializedName("IsAllCitiesExpired")
    val isAllCitiesExpired: Boolean? = null
)

object CityUtils {
    /** The campaign serves every city, so it is not listed city by city. */
    fun isAllCities(info: CityInfo) = info.allCities == true
}

/** A sub category (service group) that a campaign serves in a city. */
data class ServiceCategory(
    @SerializedName("SubCategoryId")
    val id: Long,
    @SerializedName("SubCategoryName")
    val name: String,
    @SerializedName("CityId")
    val cityId: Int
)

/** A need (service) of a sub category that a campaign serves in a city, with its cost per lead and its leads. */
data class ServiceItem(
    @SerializedName("NeedId")
    val needId: Long,
    @SerializedName("NeedName")
    val needName: String,
    @SerializedName("SubCategoryId")
    val subCategoryId: Long,
    @SerializedName("CityId")
    val cityId: Int,
    @SerializedName("CPL")
    val cpl: Int = 0,
    @SerializedName("LeadDeliveredCount")
    val leadCount: Int = 0
)
