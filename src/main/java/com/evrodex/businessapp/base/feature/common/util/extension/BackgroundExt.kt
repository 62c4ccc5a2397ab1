package com.evrodex.businessapp.base.feature.common.util.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import ui.loadDrawable

fun View.applyBackground(drawable: Drawable?) {
    background = drawable
}

fun Context.drawableOf(resId: Int): Drawable? = loadDrawable(resId)
