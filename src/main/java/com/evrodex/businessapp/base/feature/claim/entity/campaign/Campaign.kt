package com.evrodex.businessapp.base.feature.claim.entity.campaign

import com.google.gson.annotations.SerializedName

/** A business's campaign, as the campaign detail endpoint gives it (the columns of CampaignDatabase's Campaign table). */
data class Campaign(
    @SerializedName("CampaignId")
    var campaignID: Long = 0,
    @SerializedName("BusinessId")
    var businessId: Long = 0,
    @SerializedName("Category")
    var category: String? = null,
    @SerializedName("GroupId")
    var groupId: Int = 0,
    @SerializedName("IsPrime")
    var isPrime: Boolean = false,
    @SerializedName("IsActive")
    var isActive: Boolean = false,
    @SerializedName("IsPaused")
    var isPaused: Boolean = false,
    @SerializedName("IsAmountTransferEligible")
    var isAmountTransferEligible: Boolean = false,
    @SerializedName("PackageName")
    var packageName: String? = null,
    @SerializedName("PackageAmount")
    var packageAmount: Double = 0.0,
    @SerializedName("BalanceAmount")
    var balanceAmount: Double = 0.0,
    @SerializedName("CampaignDuration")
    var campaignDuration: String? = null,
    @SerializedName("CampaignStartDate")
    var campaignStartDate: String? = null,
    @SerializedName("CampaignExpiredDate")
    var campaignExpiredDate: String? = null,
    @SerializedName("IsCancelled")
    var isCancelled: Boolean = false,
    @SerializedName("PrimeCampaignId")
    var primeCampaignId: Long? = null,
    @SerializedName("DependentCampaignId")
    var dependentCampaignId: Long? = null,
    @SerializedName("ContactNumber")
    var contactNumber: String? = null,
    @SerializedName("ContactName")
    var contactName: String? = null
) {
    @SerializedName("DurationDays")
    var durationDays: Int? = null
    @SerializedName("CreatedDate")
    var createdDate: String? = null
    /** The leads that the paid amount buys. */
    @SerializedName("ProjectedLeads")
    var projectedLeads: Int = 0
    /** The leads that the campaign brought. */
    @SerializedName("LeadCount")
    var leadCount: Int? = null
    /** The day that a paused campaign runs again. */
    @SerializedName("ResumeDate")
    var resumeDate: String? = null

    val startDate get() = campaignStartDate
    val packageType get() = category
}
