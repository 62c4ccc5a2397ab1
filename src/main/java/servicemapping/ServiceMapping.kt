package servicemapping

import com.google.gson.annotations.SerializedName

/** A city of the campaign, with the number of services it has there; the city list shows its name. */
class CityItem(
    @SerializedName("CityId") val id: Int,
    @SerializedName("CityName") val name: String,
    @SerializedName("ServiceCount") val count: Int
) {
    override fun toString() = name
}

/** A sub category mapped in a city, with its needs (services). */
class SubCategoryItem(
    @SerializedName("SubCategoryId") val id: Long,
    @SerializedName("SubCategoryName") val name: String,
    @SerializedName("CityName") val cityName: String,
    needs: List<NeedItem> = emptyList()
) {
    @SerializedName("Needs") private val needsOrNull: List<NeedItem>? = needs
    val needs: List<NeedItem> get() = needsOrNull ?: emptyList()
}

class NeedItem(
    @SerializedName("NeedId") val id: Long,
    @SerializedName("NeedName") val name: String,
    @SerializedName("Cpl") val cpl: Double = 0.0,
    @SerializedName("LeadFlowCount") val leadFlowCount: Int = 0
)

/** The campaign's service mapping: the column header, its [cities] and the sub categories of each ([subCategories]). */
class ServiceData(
    @SerializedName("Header") val header: String? = null,
    @SerializedName("Cities") val cities: List<CityItem> = emptyList(),
    @SerializedName("SubCategories") val subCategories: List<SubCategoryItem> = emptyList()
)

object ServiceMapper {
    /** The sub categories of the city named [cityName]; "All" keeps every one. */
    fun filter(list: List<SubCategoryItem>, cityName: String) =
        if (cityName == "All") list else list.filter { it.cityName == cityName }
}
