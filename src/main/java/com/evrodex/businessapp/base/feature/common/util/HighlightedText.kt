package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.R

/** Shows baseText followed by highlightedText, the latter in color (the primary colour by default). */
fun TextView.setHighlightedText(
    activity: Activity,
    baseText: String,
    highlightedText: String,
    color: Int = ContextCompat.getColor(activity, R.color.primary),
) {
    val text = SpannableString("$baseText $highlightedText")
    text.setSpan(ForegroundColorSpan(color), baseText.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = text
}
