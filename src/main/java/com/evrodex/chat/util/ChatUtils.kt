package com.evrodex.chat.util

import com.evrodex.chat.utils.ToastUtils

object ChatUtils {
    /** A loader is shown only while a fetch can reach the network; offline the cached list stays as it is. */
    fun shouldShowLoader() = ToastUtils.isNetworkAvailable()
}
