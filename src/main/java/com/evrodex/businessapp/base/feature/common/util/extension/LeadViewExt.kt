package com.evrodex.businessapp.base.feature.common.util.extension

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import ui.setVisibleOrGone

/** View helpers of the lead detail screen: shown or gone by a condition, enabled look, icons beside a text. */
fun View?.showIf(condition: Boolean) = setVisibleOrGone(condition)

fun View?.setVisibility(visible: Boolean) = setVisibleOrGone(visible)

/** Enabled at full opacity, disabled at half. */
fun TextView?.setButtonEnabled(enabled: Boolean) {
    this ?: return
    isEnabled = enabled
    alpha = if (enabled) 1f else .5f
}

fun TextView?.setLeftDrawable(drawable: Drawable?) = this?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

fun TextView?.setRightDrawable(drawable: Drawable?) = this?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)

fun Button.applyIcon(drawable: Drawable?) = setLeftDrawable(drawable)

fun TextView.applyTextIcon(drawable: Drawable?) = setLeftDrawable(drawable)

fun ImageView.setTint(color: Int) = setColorFilter(color)
