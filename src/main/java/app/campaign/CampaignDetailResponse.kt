/*
 * Wraps a campaign detail reply in which the deliverables and stats arrive as separate lists. It
 * folds the first entry of each list into the single campaignDetail object. Each first* getter
 * writes into campaignDetail before returning from it. Reading a getter therefore changes shared
 * state that later reads of campaignDetail will see.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

class CampaignDetailResponse {

    @SerializedName("mCampaignDetail")
    var campaignDetail: CampaignDetail? = null

    @SerializedName("mCampaignDeliverable")
    var campaignDeliverables: List<CampaignDeliverable>? = null

    @SerializedName("mCampaignDeliveryStats")
    var campaignDeliveryStats: List<CampaignDeliveryStats>? = null

    @SerializedName("mMonthlyStats")
    var monthlyStats: List<CampaignMonthDeliveryStats>? = null

    @SerializedName("mCampaignDetailStats")
    var campaignDetailStats: List<CampaignDetailStats>? = null

    /**
     * If campaignDetail is null, this returns null even when the list has entries. An empty or
     * null list leaves the nested value as it was.
     */
    val firstDeliverable: CampaignDeliverable?
        get() {
            campaignDeliverables?.let {
                it.firstOrNull()?.let { deliverables ->
                    campaignDetail?.CampaignDeliverable = deliverables
                }
            }
            return campaignDetail?.CampaignDeliverable
        }

    val firstDeliveryStats: CampaignDeliveryStats?
        get(){
            campaignDeliveryStats?.let {
                it.firstOrNull()?.let { deliveryStats->
                    campaignDetail?.CampaignDeliveryStats = deliveryStats
                }
            }
            return campaignDetail?.CampaignDeliveryStats
        }

    val firstDetailStats: CampaignDetailStats?
       get() {
           campaignDetailStats?.let {
               it.firstOrNull()?.let { detailStats ->
                   campaignDetail?.CampaignDetailStats = detailStats
               }
           }
           return campaignDetail?.CampaignDetailStats
       }
}
