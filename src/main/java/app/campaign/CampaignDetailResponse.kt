package app.campaign

import n8.c_2

/**
 * Each stats field holds a list; the first* getters copy its first element into campaignDetail.
 */
class CampaignDetailResponse {

    @c_2("mCampaignDetail")
    var campaignDetail: CampaignDetail? = null

    @c_2("mCampaignDeliverable")
    var campaignDeliverables: List<CampaignDeliverable>? = null

    @c_2("mCampaignDeliveryStats")
    var campaignDeliveryStats: List<CampaignDeliveryStats>? = null

    @c_2("mMonthlyStats")
    var monthlyStats: List<CampaignMonthDeliveryStats>? = null

    @c_2("mCampaignDetailStats")
    var campaignDetailStats: List<CampaignDetailStats>? = null

    /**
     * Reading this overwrites campaignDetail's deliverable. A null or empty list keeps the
     * existing value, and a null campaignDetail returns null.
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

    /**
     * Follows the same rules as firstDeliverable.
     */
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
