package com.evrodex.businessapp.base.feature.core.extension

import android.content.Context
import android.widget.Toast

/** A short toast of this text; the caller shows it. */
fun String.toToast(context: Context): Toast = Toast.makeText(context, this, Toast.LENGTH_SHORT)

/** A short toast of [text]; the caller shows it. */
fun makeToast(text: String, context: Context): Toast = text.toToast(context)
