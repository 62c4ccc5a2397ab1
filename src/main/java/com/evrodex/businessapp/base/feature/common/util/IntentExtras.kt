package com.evrodex.businessapp.base.feature.common.util

import android.os.Bundle

/** Numbers read from an intent's extras, with a default when there are no extras or no such key. */
object IntentExtras {
    fun getLong(extras: Bundle?, key: String, default: Long): Long? = extras?.getLong(key, default) ?: default

    fun getInt(extras: Bundle?, key: String, default: Int): Int? = extras?.getInt(key, default) ?: default
}
