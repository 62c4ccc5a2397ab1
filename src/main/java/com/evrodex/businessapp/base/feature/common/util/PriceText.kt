package com.evrodex.businessapp.base.feature.common.util

import android.widget.TextView
import com.evrodex.businessapp.R

/** Shows [price] (an amount already formatted) after the rupee sign. */
fun TextView.setPriceText(price: String) {
    text = context.getString(R.string.rupee_symbol) + price
}
