package com.evrodex.businessapp.base.feature.payment.order_summary.request

import com.evrodex.businessapp.base.feature.domain.model.order.OrderRequest
import com.evrodex.businessapp.base.feature.domain.model.order.PriceBreakup
import com.google.gson.annotations.SerializedName
import session.UserSession

/** An order as the server takes it. */
class OrderSummaryRequest(
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("Order") val order: OrderRequest,
    @SerializedName("Price") val price: PriceBreakup,
    @SerializedName("CampaignId") val campaignId: Int,
    @SerializedName("OrderTypeId") val orderTypeId: Int,
    @SerializedName("IsAdOnOnly") val isAdOnOnly: Boolean
)

object OrderSummaryRequests {
    fun buildRequest(order: OrderRequest, price: PriceBreakup, campaignId: Int, orderTypeId: Int, isAdOnOnly: Boolean) =
        OrderSummaryRequest(UserSession.businessId, order, price, campaignId, orderTypeId, isAdOnOnly)
}
