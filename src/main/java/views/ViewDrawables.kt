package views

import android.graphics.drawable.Drawable
import android.widget.TextView
import ui.ViewUtils

/** The icon at the text's end (a tick on a valid amount, say). */
fun TextView.setDrawable(drawable: Drawable?) = ViewUtils.setDrawable(this, drawable)

/** A form that shows and hides its error rows animates the change. */
fun android.view.ViewGroup.setupLayout() {
    layoutTransition = android.animation.LayoutTransition()
}

/** Enables or disables the view with all that it holds. */
fun android.view.View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).setViewEnabled(enabled)
}
