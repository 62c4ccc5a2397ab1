package com.evrodex.businessapp.profile.entity.paymentmodes

import com.google.gson.annotations.SerializedName

/** A payment mode that the business may accept (cash, card, UPI ...), and whether it does. */
class PaymentMode(
    @SerializedName("BusinessId") val businessId: Long? = null,
    @SerializedName("PaymentMode") var paymentMode: String? = null,
    @SerializedName("PaymentTypeId") var paymentTypeId: Int? = null,
    @SerializedName("IsOnline") val isOnline: Boolean = false,
    @SerializedName("IsSelected") var isSelected: Boolean = false
) {
    /** The names the create-address screen sets. */
    var name: String?
        get() = paymentMode
        set(value) { paymentMode = value }
    var id: Int?
        get() = paymentTypeId
        set(value) { paymentTypeId = value }
    /** The names the profile tab's payment modes card reads. */
    val label: String? get() = paymentMode
    val accepted: Boolean get() = isSelected
}
