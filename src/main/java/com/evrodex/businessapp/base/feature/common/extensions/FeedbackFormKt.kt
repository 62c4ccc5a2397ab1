package com.evrodex.businessapp.base.feature.common.extensions

import android.view.View
import android.widget.EditText
import android.widget.TextView

/** Shows [error] while [field] is empty, else hides it (keeping its room). */
fun showErrorIfEmpty(error: TextView, field: TextView) {
    error.visibility = if (field.text.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
}

/** The whole number typed in the field, or [defaultValue]. */
fun EditText?.toIntOrDefault(defaultValue: Int): Int = getIntFromEditText(defaultValue)
