package app.data

import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments default to zero or an empty string, not null.
 */
data class CampaignLocationDetail(
    @SerializedName("ActionType") private val actionType: Int? = 0,
    @SerializedName("BusinessId") private val businessId: Long? = 0L,
    @SerializedName("CampaignId") val campaignId: Long? = 0L,
    @SerializedName("CityIds") private val cityId: String? = "",
) {
    // Always uses action type 37 and the stored business id; the arguments are ignored.
    constructor(actionType: Int?, businessId: Long?) : this(37, AppPreferences.businessId, 0L, "")
}
