package td

import com.google.gson.annotations.SerializedName
import lib.campaign.module.core.entity.CityDetail
import sd.CityInfo
import sd.ServiceCategory
import sd.ServiceItem

/** A campaign's services tab: its cities, and the sub categories and needs it serves in each. */
data class ServicesState(
    @SerializedName("CampaignService")
    val detail: CityInfo? = null,
    @SerializedName("Cities")
    private val cityList: List<CityDetail>? = null,
    @SerializedName("SubCategories")
    private val categoryList: List<ServiceCategory>? = null,
    @SerializedName("Needs")
    private val serviceList: List<ServiceItem>? = null
) {
    fun info() = detail
    val header get() = detail
    fun cities() = cityList
    fun categories() = categoryList.orEmpty()
    fun services() = serviceList

    fun getServicesFor(cityId: Int) = serviceList.orEmpty().filter { it.cityId == cityId }

    fun getCategoriesFor(cityId: Int) = categories().filter { it.cityId == cityId }
}
