package com.evrodex.businessapp.base.feature.core.text

import android.content.Context
import android.text.Spanned
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import java.text.NumberFormat
import java.util.Locale

/** The text helpers of the lead screens: HTML texts, prices in rupees, and the check for a non-blank text. */
@Suppress("UNUSED_PARAMETER")
fun fromHtml(context: Context, html: String): Spanned = AppUtils.fromHtml(html)

/** "₹1,250" for 1250.0; an empty text when there is no amount. */
fun formatPrice(amount: Double?): String =
    amount?.let { NumberFormat.getCurrencyInstance(Locale("en", "IN")).apply { maximumFractionDigits = 0 }.format(it) }.orEmpty()

fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
