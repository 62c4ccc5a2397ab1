/*
 * Reads an Int or Long from a Bundle only when the key is present, so a null bundle or missing key
 * yields the caller's default, which may be null, instead of zero.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.os.Bundle

object BundleExtras {
    fun getIntOrDefault(bundle: Bundle?, key: String, defaultValue: Int?): Int? {
        return if (bundle != null && bundle.containsKey(key)) bundle.getInt(key) else defaultValue
    }

    fun getLongOrDefault(bundle: Bundle?, key: String, defaultValue: Long?): Long? {
        return if (bundle != null && bundle.containsKey(key)) bundle.getLong(key) else defaultValue
    }
}
