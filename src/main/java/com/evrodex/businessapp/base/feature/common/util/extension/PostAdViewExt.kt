package com.evrodex.businessapp.base.feature.common.util.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
