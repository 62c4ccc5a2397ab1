package com.evrodex.businessapp.base.feature.business.data.model

/** The kind of a business's package, as the onboarding screens branch on it. */
object PackageTypes {
    fun isPrime(info: PackageInfo) = info.isPrime

    fun isPrimeTrial(info: PackageInfo) = info.isTrial

    /** Refer and earn is for the businesses that pay: a prime or pay-per-lead package. */
    fun isReferVisible(info: PackageInfo) = info.isPrime || info.isPpa

    /** The free listing earns no rewards. */
    fun isRewardsHidden(info: PackageInfo) = info.packageType.equals("FREE", ignoreCase = true)
}
