package model

import com.google.gson.annotations.SerializedName

/** A booking campaign's orders of a period, with their counts and amounts: all, still processing and settled. */
data class OrderSummary(
    @SerializedName("TotalOrders")
    val totalOrders: Int = 0,
    @SerializedName("TotalAmount")
    val totalAmount: Double? = null,
    @SerializedName("ProcessingOrders")
    val processingOrders: Int = 0,
    @SerializedName("ProcessingAmount")
    val processingAmount: Double? = null,
    @SerializedName("SettledOrders")
    val settledOrders: Int = 0,
    @SerializedName("SettledAmount")
    val settledAmount: Double? = null,
    @SerializedName("Orders")
    val orders: List<SettlementOrder>? = null
)
