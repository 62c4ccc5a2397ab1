package com.evrodex.businessapp.base.feature.campaign.data.model

import com.evrodex.businessapp.base.feature.claim.entity.campaign.Campaign
import com.google.gson.annotations.SerializedName
import model.ActivityType

/** The campaign detail screen's answer: the campaign that its tabs describe. */
class CampaignDetail(
    @SerializedName("Campaign")
    var campaign: Campaign? = null
)

/** The campaign's kind, read from its group id (ActivityType codes). */
object CampaignHelper {
    private fun type(campaign: Campaign) = ActivityType.fromCode(campaign.groupId)

    fun isPpax(campaign: Campaign) = type(campaign) == ActivityType.LEAD

    fun isPpaxVariant(campaign: Campaign) = type(campaign) == ActivityType.NLP_LEAD

    fun isBookingCampaign(campaign: Campaign) =
        type(campaign) == ActivityType.BOOKING || type(campaign) == ActivityType.BOOKING_TOTC

    fun isFlex(campaign: Campaign) = type(campaign) == ActivityType.FLEX || type(campaign) == ActivityType.FLEX_START

    fun isInactive(campaign: Campaign) = !campaign.isActive
}
