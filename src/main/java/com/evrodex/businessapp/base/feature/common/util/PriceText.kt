package com.evrodex.businessapp.base.feature.common.util

import android.widget.TextView

/** Shows [price], an amount already formatted as rupees (see formatAmount). */
fun TextView.setPriceText(price: String) {
    text = price
}
