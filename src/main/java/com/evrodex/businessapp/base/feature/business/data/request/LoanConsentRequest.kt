package com.evrodex.businessapp.base.feature.business.data.request

import com.google.gson.annotations.SerializedName

/** The user's consent to a bank's business loan of [amount] lakh, with what the user can offer for it. */
class LoanConsentRequest(
    @SerializedName("UserId") val userId: Long,
    @SerializedName("CityId") val cityId: Long,
    @SerializedName("Token") val token: String?,
    @SerializedName("BankId") val bankId: String,
    @SerializedName("Amount") val amount: Long,
    @SerializedName("HasCollateral") val hasCollateral: Boolean,
    @SerializedName("HasDocuments") val hasDocuments: Boolean
)
