package com.evrodex.businessapp.profile.ui.postad.util

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Labels of the post-ad form: a field that must be filled is marked with a red star. */
object LocationLinkHelper {

    fun linkify(textView: TextView, context: Context, label: String) {
        val text = SpannableString("$label *")
        text.setSpan(ForegroundColorSpan(Color.RED), label.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }

    /** A section title. */
    fun attach(textView: TextView, context: Context, label: String) {
        textView.text = label
    }
}
