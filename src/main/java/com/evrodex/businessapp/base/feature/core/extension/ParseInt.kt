package com.evrodex.businessapp.base.feature.core.extension

/** The text as a number, or [default] when it is none. */
fun String.parseInt(default: Int): Int = trim().toIntOrNull() ?: default
