package com.evrodex.businessapp.base.feature.common.extensions

import android.content.Context

/** A short toast of [message]; an empty one shows nothing. */
fun showToast(message: String?, context: Context) {
    if (!message.isNullOrEmpty()) message.showToast(context)
}
