package app.util2

import android.view.View

/** VISIBLE when [visible], else GONE. A null receiver is ignored. */
fun View?.show(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View?.visibleIf(condition: Boolean) = show(condition)

/** Keeps the view's space, unlike [hide]. */
fun View?.invisible() = makeInvisible()
