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

/** The same grouping without the rupee sign, for a text that puts the sign before it: 2500 gives "2,500". */
fun getFormattedAmount(amount: Number?): String =
    NumberFormat.getNumberInstance(Locale("en", "IN")).apply { maximumFractionDigits = 2 }.format(amount?.toDouble() ?: 0.0)
