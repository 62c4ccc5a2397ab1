package com.evrodex.businessapp.base.feature.common.extensions

import android.content.Context
import android.os.Build
import android.provider.Settings

/** True when drawing over other apps is not allowed yet and its settings screen can allow it (Android 6 and later). */
fun Context.canRequestOverlayPermission(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)
