package com.evrodex.businessapp.base.feature.payment.order_summary.response

import com.google.gson.annotations.SerializedName

/** The order the server placed. */
class OrderSummaryResult(
    @SerializedName("OrderId") val orderId: Long = 0,
    @SerializedName("Amount") val amount: Double = 0.0
)
