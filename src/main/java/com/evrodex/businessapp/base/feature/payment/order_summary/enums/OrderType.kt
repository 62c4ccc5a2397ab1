package com.evrodex.businessapp.base.feature.payment.order_summary.enums

/** The kinds of order; an add-on package alone is [ONLY_AD_ON]. */
enum class OrderType(private val code: Int) {
    ONLY_AD_ON(3);

    fun code() = code
}
