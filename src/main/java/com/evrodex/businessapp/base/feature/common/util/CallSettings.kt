package com.evrodex.businessapp.base.feature.common.util

import android.content.pm.PackageManager
import com.evrodex.businessapp.base.App

/** Whether this device places phone calls itself (a telephony device). */
object CallSettings {
    fun isCallEnabled() = App.context().packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
}
