package com.evrodex.businessapp.base.feature.common.extensions

import java.text.NumberFormat
import java.util.Locale

/** Rupees with Indian grouping and up to two decimals: 1250.5 gives "₹1,250.5"; null gives "₹0". */
fun Number?.formatAmount(): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
    numberFormat.minimumFractionDigits = 0
    numberFormat.maximumFractionDigits = 2
    return numberFormat.format(this?.toDouble() ?: 0.0)
}

@JvmName("formatAmountOf")
fun formatAmount(amount: Number?) = amount.formatAmount()
