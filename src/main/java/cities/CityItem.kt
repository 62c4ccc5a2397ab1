package cities

import com.google.gson.annotations.SerializedName

/** A city the business works in, as the post-ad dialog lists it. */
data class CityItem(
    @SerializedName("CityId") val cityId: Long? = null,
    @SerializedName("CityName") val cityName: String? = null
) {
    override fun toString() = cityName ?: ""
}
