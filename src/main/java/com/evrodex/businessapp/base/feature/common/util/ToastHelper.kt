package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun showToast(context: Context, message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
