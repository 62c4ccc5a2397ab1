package com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.model

import com.google.gson.annotations.SerializedName

/** Subscribes the business to a package: its monthly [amount], the package type and the months. */
class PrimePitchRequest(
    @SerializedName("Amount") val amount: Long,
    @SerializedName("PackageType") val packageType: Int,
    @SerializedName("Tenure") val tenure: Int
)
