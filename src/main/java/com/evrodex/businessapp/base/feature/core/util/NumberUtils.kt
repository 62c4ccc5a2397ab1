package com.evrodex.businessapp.base.feature.core.util

object NumberUtils {
    /** The text as a number, or [default] when it is none. */
    fun toInt(text: String?, default: Int): Int = text?.trim()?.toIntOrNull() ?: default
}
