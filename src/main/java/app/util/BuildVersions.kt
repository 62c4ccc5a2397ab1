/*
 * Wraps SDK level comparisons so callers can branch on the running Android version, and adds
 * FLAG_IMMUTABLE to PendingIntent flags where available.
 */
package app.util

import android.app.PendingIntent
import android.os.Build

object BuildVersions {

    /**
     * On API 23 or later, FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE; below
     * 23 the input is returned unchanged.
     */
    fun addImmutableFlag(i : Int): Int {
        var immutableFlag = i
        if (isMarshmallowOrLater()) {
            immutableFlag = i or PendingIntent.FLAG_IMMUTABLE
        }
        return immutableFlag
    }

    fun isAndroid5OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    fun isMarshmallowOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun isNougatOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    fun isAndroid10OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    fun isAndroid11OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }
}
