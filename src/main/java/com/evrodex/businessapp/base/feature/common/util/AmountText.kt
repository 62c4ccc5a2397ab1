package com.evrodex.businessapp.base.feature.common.util

import android.widget.TextView

/** Shows an amount already formatted as rupees (see formatAmount). */
fun TextView.setAmountText(balance: String) {
    text = balance
}
