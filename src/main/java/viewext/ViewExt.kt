package viewext

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.setDrawableStart(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}
