package com.evrodex.businessapp.base.feature.common.util

import android.widget.TextView

/** A rupee amount in the text, bold or regular (as DeviceUtils.bindText). */
fun TextView.applyStyledText(amount: String, isBold: Boolean) = DeviceUtils.bindText(this, amount, isBold)
