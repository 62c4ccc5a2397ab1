package platform

import android.os.Build

/** Which Android version the device runs. */
object VersionUtils {
    fun isAtLeastQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    fun isAtLeastNougat() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
