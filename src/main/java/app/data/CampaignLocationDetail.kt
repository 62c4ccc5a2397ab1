package app.data

import n8.c_2

/**
 * Omitted arguments default to zero or an empty string, not null.
 */
data class CampaignLocationDetail(
    @c_2("ActionType") private val actionType: Int? = 0,
    @c_2("BusinessId") private val businessId: Long? = 0L,
    @c_2("CampaignId") val campaignId: Long? = 0L,
    @c_2("CityIds") private val cityId: String? = "",
) {
    // Always uses action type 37 and the stored business id; the arguments are ignored.
    constructor(actionType: Int?, businessId: Long?) : this(37, AppPreferences.businessId, 0L, "")
}
