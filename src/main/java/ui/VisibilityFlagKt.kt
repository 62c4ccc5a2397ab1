package ui

import android.view.View

/** VISIBLE when [visible], else GONE. A null receiver is ignored. */
fun View?.setVisible(visible: Boolean) = setVisibleOrGone(visible)

/** The same, for callers inside an activity, whose own setVisible(Boolean) hides the extension. */
@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)
