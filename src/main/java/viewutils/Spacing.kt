package viewutils

import android.view.View

/** The feedback forms' inner spacing: 8dp on every side. */
fun View.applySpacing() {
    val space = (8 * resources.displayMetrics.density).toInt()
    setPadding(space, space, space, space)
}
