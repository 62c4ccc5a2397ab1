package settings

import com.google.gson.annotations.SerializedName

/**
 * A campaign's daily lead threshold: all leads, or at most [threshold] a day, which must lie in
 * [minThreshold]..[maxThreshold] for the campaign's package.
 */
data class ThresholdSetting(
    @SerializedName("AllLeads")
    val allLeads: Boolean = true,
    @SerializedName("Threshold")
    val threshold: Int = 0,
    @SerializedName("CampaignId")
    val campaignId: Long = 0,
    @SerializedName("UserId")
    val userId: Long = 0,
    @SerializedName("MinThreshold")
    val minThreshold: Int = 0,
    @SerializedName("MaxThreshold")
    val maxThreshold: Int = 0
)
