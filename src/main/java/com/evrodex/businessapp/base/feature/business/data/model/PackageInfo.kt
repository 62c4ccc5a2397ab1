package com.evrodex.businessapp.base.feature.business.data.model

import com.google.gson.annotations.SerializedName

/** The package picked for a business that is being onboarded: its kind, length and the campaign it belongs to. */
data class PackageInfo(
    @SerializedName("PackageId") val packageId: Long = 0,
    @SerializedName("PackageName") val packageName: String? = null,
    /** "PPA" (pay per lead), "PRIME", "TRIAL" (prime trial) or "FREE". */
    @SerializedName("PackageType") val packageType: String? = null,
    /** Days the package runs. */
    @SerializedName("Duration") val duration: Long = 0,
    @SerializedName("IsFreeTrial") val isFreeTrial: Boolean = false,
    @SerializedName("CampaignId") val campaignId: Long? = null,
    @SerializedName("OldPrimeCampaignId") val oldPrimeCampaignId: Long? = null,
    /** The package's kinds of campaign (16: courses). */
    @SerializedName("PackageTypes") val packageTypes: List<Long>? = null,
    @SerializedName("TypeId") val typeId: Long? = null
)

val PackageInfo.isPpa: Boolean get() = packageType.equals("PPA", ignoreCase = true)

val PackageInfo.isPrime: Boolean get() = packageType.equals("PRIME", ignoreCase = true)

val PackageInfo.isTrial: Boolean get() = packageType.equals("TRIAL", ignoreCase = true)

/** The prime campaign that the package runs, renewed by a renewal pitch. */
val PackageInfo.primeCampaignId: Long? get() = if (isPrime) campaignId else null

/** The kinds of campaign that the package adds (16: courses). */
val PackageInfo.addOns: List<Long>? get() = packageTypes
