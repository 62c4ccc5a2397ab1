package com.evrodex.businessapp.profile.entity.paymentmodes

import com.google.gson.annotations.SerializedName

/** A payment mode that the business may accept (cash, card, UPI ...), and whether it does. */
class PaymentMode(
    @SerializedName("BusinessId") val businessId: Long? = null,
    @SerializedName("PaymentMode") val paymentMode: String? = null,
    @SerializedName("PaymentTypeId") val paymentTypeId: Int? = null,
    @SerializedName("IsOnline") val isOnline: Boolean = false,
    @SerializedName("IsSelected") var isSelected: Boolean = false
)
