package com.evrodex.businessapp.base.feature.common.util

import android.widget.TextView

/** "label value" in one text, e.g. "CPO: ₹250". */
fun TextView.setLabeledText(label: String, value: String?) {
    text = label + value.orEmpty()
}
