package com.evrodex.businessapp.base.feature.common.util.extension

import android.graphics.drawable.Drawable
import android.widget.Button

/** Puts [icon] before the button's text. */
fun Button.setIcon(icon: Drawable?) = setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
