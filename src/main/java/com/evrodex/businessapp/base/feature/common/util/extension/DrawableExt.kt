package com.evrodex.businessapp.base.feature.common.util.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import ui.loadDrawable as drawable
import ui.setEndDrawable as endDrawable
import ui.setStartDrawable as startDrawable

/** The drawable and text helpers the menu and help screens call. */
fun loadDrawable(context: Context, resId: Int): Drawable? = context.drawable(resId)

fun setDrawableEnd(view: TextView, drawable: Drawable?) = view.endDrawable(drawable)

fun setDrawableStart(view: TextView, drawable: Drawable?) = view.startDrawable(drawable)

fun TextView.setEndDrawable(drawable: Drawable?) = endDrawable(drawable)

fun TextView.setStartDrawable(drawable: Drawable?) = startDrawable(drawable)

/** Calls [onChanged] with the text after each change. */
fun EditText.onTextChanged(onChanged: (String) -> Unit) = doAfterTextChanged { onChanged(it?.toString().orEmpty()) }

@JvmName("loadDrawableOf")
fun Context.loadDrawable(resId: Int): Drawable? = drawable(resId)

@JvmName("setDrawableEndOf")
fun TextView.setDrawableEnd(drawable: Drawable?) = endDrawable(drawable)

@JvmName("setDrawableStartOf")
fun TextView.setDrawableStart(drawable: Drawable?) = startDrawable(drawable)

/** Tints this drawable with [color]. */
fun Drawable.tintDrawable(color: Int) = ui.tintDrawable(this, color)
