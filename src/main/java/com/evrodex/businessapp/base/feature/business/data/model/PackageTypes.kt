package com.evrodex.businessapp.base.feature.business.data.model

/** The kind of a business's package, as the onboarding screens branch on it. */
object PackageTypes {
    fun isPrime(info: PackageInfo) = info.isPrime

    fun isPrimeTrial(info: PackageInfo) = info.isTrial

    /** Refer and earn is for the businesses that pay: a prime or pay-per-lead package. */
    fun isReferVisible(info: PackageInfo) = info.isPrime || info.isPpa

    /** The free listing earns no rewards. */
    fun isRewardsHidden(info: PackageInfo) = info.packageType.equals("FREE", ignoreCase = true)

    fun isPpa(info: PackageInfo) = info.isPpa

    /** A package runs while a campaign stands for it. */
    fun isActive(info: PackageInfo) = (info.campaignId ?: 0) > 0

    /** A prime package is renewed rather than bought again. */
    fun isRenewal(info: PackageInfo) = info.isPrime

    fun isDraft(info: PackageInfo) = info.packageType.equals("DRAFT", ignoreCase = true)

    fun isTopUp(info: PackageInfo) = info.packageType.equals("TOPUP", ignoreCase = true)

    /** The free listing is upgraded to a paid package. */
    fun needsUpgrade(info: PackageInfo) = info.packageType.equals("FREE", ignoreCase = true)

    /** A prime trial is upgraded to the full package. */
    fun needsUpgradeOther(info: PackageInfo) = info.isTrial

    /** A paid package whose campaign has ended. */
    fun isExpiredPackage(info: PackageInfo) = info.packageId > 0 && !isActive(info)

    /** A pay-per-lead package without a running campaign is pitched again. */
    fun isPpaPitchRequired(info: PackageInfo) = info.isPpa && !isActive(info)
}
