/*
 * Animator listener that sets the given view to GONE when an animation ends and ignores start,
 * repeat and cancel events.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import android.animation.Animator
import android.view.View

class HideOnAnimationEndListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    /**
     * A cancelled Android animator still calls onAnimationEnd afterwards, so the view is hidden in
     * that case too.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
