package app.pricing

import n8.c_2

/**
 * discountOptions holds untyped elements that need casting before use.
 */
data class EntryOption(
    @c_2("DiscountOptions") val discountOptions: ArrayList<Any>? = null,
    @c_2("MinEV") val minEV: Double? = null,
    @c_2("MaxEV") val maxEV: Double? = null,
)
