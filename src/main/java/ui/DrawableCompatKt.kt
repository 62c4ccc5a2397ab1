package ui

import android.content.Context
import android.graphics.drawable.Drawable

fun Context.getDrawableCompat(id: Int): Drawable? = loadDrawable(id)

@JvmName("getDrawableCompatOf")
fun getDrawableCompat(context: Context, id: Int): Drawable? = context.loadDrawable(id)
