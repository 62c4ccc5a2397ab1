package com.evrodex.businessapp.base.feature.campaign.data.model

import com.evrodex.businessapp.base.feature.claim.entity.campaign.Campaign
import com.google.gson.annotations.SerializedName
import model.ActivityType

/** The campaign detail screen's answer: the campaign that its tabs describe. */
class CampaignDetail(
    @SerializedName("Campaign")
    var campaign: Campaign? = null
) {
    /** The campaign's balance, pause and lead count stand on the campaign itself. */
    val balance get() = campaign
    val stats get() = campaign
}

/** The campaign's kind, read from its group id (ActivityType codes). */
object CampaignHelper {
    private fun type(campaign: Campaign) = ActivityType.fromCode(campaign.groupId)

    fun isPpax(campaign: Campaign) = type(campaign) == ActivityType.LEAD

    fun isPpaxVariant(campaign: Campaign) = type(campaign) == ActivityType.NLP_LEAD

    fun isBookingCampaign(campaign: Campaign) =
        type(campaign) == ActivityType.BOOKING || type(campaign) == ActivityType.BOOKING_TOTC

    fun isFlex(campaign: Campaign) = type(campaign) == ActivityType.FLEX || type(campaign) == ActivityType.FLEX_START

    fun isInactive(campaign: Campaign) = !campaign.isActive

    fun isActive(campaign: Campaign) = campaign.isActive

    fun isCancelled(campaign: Campaign) = campaign.isCancelled

    /** Pay per lead: the lead kinds. */
    fun isPpaCampaign(campaign: Campaign) = isPpax(campaign) || isPpaxVariant(campaign)

    fun isFlexCampaign(campaign: Campaign) = isFlex(campaign)

    /** A package of fixed length (tenure). */
    fun isPackageCampaign(campaign: Campaign) =
        type(campaign) == ActivityType.TENURE || type(campaign) == ActivityType.NLP_TENURE

    /** A balance that the business tops up (broadcast). */
    fun isTopUpCampaign(campaign: Campaign) = type(campaign) == ActivityType.BROADCAST

    fun isPrimeCampaign(campaign: Campaign) = campaign.isPrime && (campaign.primeCampaignId ?: 0) <= 0

    /** A prime campaign that renews an earlier prime campaign. */
    fun isPrimeRenewalCampaign(campaign: Campaign) = campaign.isPrime && (campaign.primeCampaignId ?: 0) > 0

    /** The upgrade of a prime campaign comes with a line that explains it. */
    fun hasHelperText(campaign: Campaign) = campaign.isPrime

    /** A campaign that only its own contact person can change. */
    fun isContactSupportCampaign(campaign: Campaign) = !campaign.contactNumber.isNullOrEmpty()

    fun isExpired(campaign: Campaign) = !campaign.isActive

    /** A paused campaign waits to be started again. */
    fun isPending(campaign: Campaign) = campaign.isPaused

    fun isRenewable(campaign: Campaign) = campaign.isPrime || isExpired(campaign)

    /** A cancelled campaign is locked: nothing on it can change. */
    fun isLocked(campaign: Campaign) = campaign.isCancelled

    fun isPaused(campaign: Campaign) = campaign.isPaused

    fun resumeDate(campaign: Campaign) = campaign.resumeDate.orEmpty()

    fun campaignName(campaign: Campaign) = campaign.packageName ?: "Campaign ${campaign.campaignID}"

    fun projectedLeads(campaign: Campaign) = campaign.projectedLeads

    fun statusLabel(campaign: Campaign) = when {
        campaign.isPaused -> "Paused"
        campaign.isActive -> "Active"
        else -> "Expired"
    }

    /** A running campaign with a paid package. */
    fun hasActivePackage(campaign: Campaign) = campaign.isActive && campaign.packageAmount > 0
}
