package com.evrodex.businessapp.base.feature.core.extension

/** This text as a whole number, or [default] when it is null or is none. */
fun String?.parseInt(default: Int): Int = this?.trim()?.toIntOrNull() ?: default

fun String?.parseLong(default: Long): Long = this?.trim()?.toLongOrNull() ?: default
