package com.evrodex.businessapp.base.feature.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Checks of the runtime permissions that the screens need. */
object PermissionUtils {
    /** Whether dangerous permissions are asked at run time (Android 6 and later). */
    fun isRuntimePermissionRequired() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M

    fun hasCallLogPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED
}
