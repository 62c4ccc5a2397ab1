package model

import com.google.gson.annotations.SerializedName

/** One order of a booking campaign and where its payment to the business stands (status: enums.SettlementStatus). */
data class SettlementOrder(
    @SerializedName("OrderId")
    var orderId: Long = 0,
    @SerializedName("CustomerName")
    var customerName: String? = null,
    @SerializedName("OrderAmount")
    var orderAmount: Double? = null,
    @SerializedName("PaymentType")
    var paymentType: String? = null,
    @SerializedName("OrderStatus")
    var orderStatus: String? = null,
    @SerializedName("Status")
    var status: Int = 0,
    @SerializedName("StatusText")
    var statusText: String? = null
) : java.io.Serializable
