package views

import android.graphics.drawable.Drawable
import android.widget.TextView
import ui.ViewUtils

/** The icon at the text's end (a tick on a valid amount, say). */
fun TextView.setDrawable(drawable: Drawable?) = ViewUtils.setDrawable(this, drawable)
