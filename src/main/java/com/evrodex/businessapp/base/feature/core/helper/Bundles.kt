package com.evrodex.businessapp.base.feature.core.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

/** Bundles of analytics parameters and intent extras, from name-value pairs (values kept by their type, others as text). */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in pairs) when (value) {
        null -> putString(key, null)
        is Long -> putLong(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Double -> putDouble(key, value)
        else -> putString(key, value.toString())
    }
}

fun bundleWith(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
fun eventParamsOf(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
fun analyticsParamsOf(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

fun hasValue(value: String?): Boolean = !value.isNullOrBlank()

/** Opens the link in the app that handles it (this app for its own links), with the given intent flags. */
fun openWebPage(url: Uri, context: Context, flags: Int) {
    val intent = Intent(Intent.ACTION_VIEW, url).setPackage(context.packageName).addFlags(flags)
    if (intent.resolveActivity(context.packageManager) == null) intent.setPackage(null)
    context.startActivity(intent)
}

fun showShortToast(message: String, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
