package com.evrodex.businessapp.base.feature.common.extensions

import android.os.Build

/**
 * Checks if the running device SDK version is at least the specified version.
 *
 * @param version The version to compare against.
 * @return `true` if the SDK version is at least the specified version. `false` otherwise.
 */
fun isSdkAtLeast(version: Int): Boolean {
    // Compares the device's API level, not the compile or target SDK. An equal level counts as a
    // match.
    return Build.VERSION.SDK_INT >= version
}

/**
 * Checks if the running device SDK version is at least Lollipop.
 *
 * @return `true` if the SDK version is at least Lollipop. `false` otherwise.
 */
fun isLollipop(): Boolean {
    // Lollipop is API 21, so this is true on API 21 and above.
    return isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)
}

/**
 * Checks if the running device SDK version is at least Marshmallow.
 *
 * @return `true` if the SDK version is at least Marshmallow. `false` otherwise.
 */
fun isMarshmallow(): Boolean {
    return isSdkAtLeast(Build.VERSION_CODES.M)
}

/**
 * Checks if the running device SDK version is at least Oreo.
 *
 * @return `true` if the SDK version is at least Oreo. `false` otherwise.
 */
fun isOreo(): Boolean {
    return isSdkAtLeast(Build.VERSION_CODES.O)
}
