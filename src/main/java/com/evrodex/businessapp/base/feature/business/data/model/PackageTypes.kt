package com.evrodex.businessapp.base.feature.business.data.model

/** The kind of a business's package, as the onboarding screens branch on it. */
object PackageTypes {
    fun isPrime(info: PackageInfo) = info.isPrime

    fun isPrimeTrial(info: PackageInfo) = info.isTrial
}
