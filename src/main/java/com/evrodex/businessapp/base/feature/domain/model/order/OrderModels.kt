package com.evrodex.businessapp.base.feature.domain.model.order

import com.google.gson.annotations.SerializedName

/** What is ordered: its order type. */
data class OrderRequest(@SerializedName("OrderTypeId") val orderTypeId: Int = 0)

/** The parts of an order's price. */
data class PriceBreakup(@SerializedName("AdOnAmount") val adOnAmount: Double = 0.0)
