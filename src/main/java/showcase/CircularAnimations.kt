/*
 * Extension functions that animate a ShowCaseView with circular reveal animators and call a
 * callback when the animator ends. The reveal grows from a start radius to an end radius with an
 * accelerating curve. The hide shrinks from the view's diagonal to zero with a decelerating curve.
 * Both use ViewAnimationUtils, which is only present from Lollipop on.
 */
package showcase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils
import app.showcase.ShowCaseView
import kotlin.math.hypot

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun ShowCaseView.startCircularReveal(activity: Activity, cx: Int, cy: Int, startRadius: Int, endRadius: Int, duration: Int, animationEndListener: () -> Unit) {
    // Radii arrive as Int and are widened to Float; cx and cy are in this view's own coordinates.
    val animator = ViewAnimationUtils.createCircularReveal(this, cx, cy, startRadius.toFloat(), endRadius.toFloat())
    animator.duration = duration.toLong()
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animationEndListener()
        }
    })
    animator.interpolator = AnimationUtils.loadInterpolator(activity, android.R.interpolator.accelerate_cubic)
    animator.start()
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun ShowCaseView.startCircularHide(activity: Activity, cx: Int, cy: Int, duration: Int, animationEndListener: () -> Unit) {
    // When the view is detached, no animator is built and animationEndListener is never called.
    if (!isAttachedToWindow) {
        return
    }

    // The diagonal is the longest distance inside the view, so a circle of this radius covers it
    // from any centre; for example, 300 by 400 gives 500.
    val radius = hypot(width.toDouble(), height.toDouble()).toInt().toFloat()
    val animator = ViewAnimationUtils.createCircularReveal(this, cx, cy, radius, 0f)
    animator.duration = duration.toLong()
    animator.interpolator = AnimationUtils.loadInterpolator(activity, android.R.interpolator.decelerate_cubic)
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animationEndListener()
        }
    })
    animator.start()
}
