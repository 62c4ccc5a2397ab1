package com.evrodex.businessapp.base.feature.common.util.animation

import android.view.View

/** A short pop of a tapped button. */
object ButtonAnimator {
    fun animate(view: View) {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
    }
}
