package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.content.pm.PackageManager
import com.evrodex.businessapp.base.App

/** The connection, storage and device checks screens make before they act, over [AppUtils]. */
object NetworkUtils {

    fun isConnected(context: Context = App.context()) = AppUtils.isNetworkConnected(context)
    fun isNetworkAvailable(context: Context) = isConnected(context)

    fun isSdCardMounted() = AppUtils.isExternalStorageMounted()
    fun isStorageAvailable() = isSdCardMounted()

    /** Free space in MB. */
    fun availableInternalSpace() = AppUtils.getInternalFreeSpaceMb()
    fun getFreeSpace() = availableInternalSpace()
    fun availableExternalSpace() = AppUtils.getExternalFreeSpaceMb()
    fun getExternalFreeSpace() = availableExternalSpace()

    fun copyToClipboard(context: Context, text: String) = AppUtils.copyToClipboard(context, text)
    fun getPackageManager(): PackageManager = AppUtils.getPackageManager2()

    /** Alerts open over the lock screen when the user allows lock-screen notifications. */
    fun shouldShowOverLockScreen() = AppPreferences.isLockScreenNotification()

    /** Reads the connection state anew (after a submit that changed what the screens show). */
    fun refreshState() = isConnected()
}
