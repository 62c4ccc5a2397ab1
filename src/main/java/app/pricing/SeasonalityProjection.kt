/*
 * Groups projections for three packages: Prime and PrimePlus share PackageValue, and PrimeTrail
 * uses PrimeTrialPackage. Each is null when absent.
 */
package app.pricing

import com.google.gson.annotations.SerializedName

data class SeasonalityProjection (

    @SerializedName("Prime")
    val prime : PackageValue? = null,
    @SerializedName("PrimePlus")
    val primePlus : PackageValue? = null,
    @SerializedName("PrimeTrail")
    val primeTrail : PrimeTrialPackage? = null

)
