package com.evrodex.businessapp.profile.ui.serviceV2

import android.graphics.Rect
import android.view.View

/**
 * Opens and closes the answers panel of a service row: the panel's tag is 1 while it is open, and the arrow turns
 * up. One duration for all rows; instant skips the animation.
 */
object AttributeAnimator {
    private var duration = 300L

    fun setDuration(millis: Long) {
        duration = millis
    }

    fun expand(header: View, panel: View, arrow: View, instant: Boolean = false) {
        panel.visibility = View.VISIBLE
        panel.tag = 1
        turn(arrow, 180f, instant)
        header.requestRectangleOnScreen(Rect(0, 0, header.width, header.height))
    }

    fun collapse(panel: View, arrow: View, instant: Boolean = false) {
        panel.visibility = View.GONE
        panel.tag = 0
        turn(arrow, 0f, instant)
    }

    private fun turn(arrow: View, degrees: Float, instant: Boolean) {
        arrow.animate().rotation(degrees).setDuration(if (instant) 0 else duration).start()
    }
}
