package com.evrodex.businessapp.base.feature.common.extensions

import android.content.Context

/** A short toast of [message]; an empty one shows nothing. */
fun showToast(message: String?, context: Context) {
    if (!message.isNullOrEmpty()) message.showToast(context)
}

/** A short toast of the receiver's text. */
fun Any.toast(context: Context) = showShortToast(context)

/** The text as a short toast: a failure, or the server's answer. */
fun String.showFailureMessage(context: Context) = showToast(this, context)

fun String.showResponseMessage(context: Context) = showToast(this, context)

/** An error for the user, as a short toast. */
fun showErrorMessage(message: String?, context: Context) = showToast(message, context)
