package com.evrodex.businessapp.base.feature.common.util.extension

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Shows [drawable] at the start of the button, before its text. */
fun TextView.setButtonDrawable(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
