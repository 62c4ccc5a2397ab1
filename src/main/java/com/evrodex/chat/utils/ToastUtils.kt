package com.evrodex.chat.utils

import android.widget.Toast
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppUtils

/** Toasts on the application context, and the connection check made before a request. */
object ToastUtils {

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(App.context(), message, Toast.LENGTH_SHORT).show()
    }

    fun isNetworkAvailable() = AppUtils.isNetworkConnected(App.context())

    /** Callers ask it before a request: true while the device is online. */
    fun isOnline() = isNetworkAvailable()
}
