package ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/**
 * Hide the target based on <code>visible</code> parameter.
 * Animated enablement provides a fade effect with 300ms sustain for visibility toggle.
 *
 * @param visible Whether target should be visible.
 * @param animate Whether to animate visibility toggle.
 * */
fun View.toggleVisibility(visible: Boolean, animate: Boolean = true) {
    // Hiding uses GONE, so the view also gives up its layout space.
    if (visible) fadeIn(animate) else hide(animate)
}

/** Make target <code>View</code> appear.
 *
 * Sets visibility to <code>View.VISIBLE</code>, at the start of the fade when animated.
 *
 * @param animate When enabled a 300ms fade-in is applied.
 * */
fun View.fadeIn(animate: Boolean = true) {
    // Alpha is animated to 1 from its current value; a view already at alpha 1 appears at once.
    if (animate) {
        this.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Set at the start so the fade can be seen; setting it at the end would
                        // animate an unseen view.
                        visibility = View.VISIBLE
                    }
                })
    } else {
        // Restores full alpha, which an earlier animated hide may have left at 0.
        alpha = 1f
        visibility = View.VISIBLE
    }
}

fun View?.setGone() {
    this?.visibility = View.GONE
}

/**
 * Hide target <code>View</code> from layout. Uses fade animation to hide the view.
 * When animated, visibility is set to <code>View.GONE</code> after the fade-out.
 *
 * @receiver Target {@link View} to hide.
 */
fun View.hide(animate: Boolean = true) {
    setVisibilityAnimated(this, View.GONE, animate)
}

private fun setVisibilityAnimated(view: View, visibility: Int, animate: Boolean) {
    if (animate) {
        view.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    // Visibility changes only after the fade, so the view keeps its space while it
                    // fades out.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.visibility = visibility
                    }
                })
    } else {
        view.visibility = visibility
    }
}

/**
 * Inflate a layout resource into this group.
 *
 * @param layoutRes Resource of the layout to inflate.
 * @param attachToRoot Whether inflater should include in the root layout.
 *
 * @receiver <code>ViewGroup</code> layout to inflate in.
 * @return Inflated {@link View}.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    // With attachToRoot false, this group still supplies layout params. With true, the group
    // itself is returned, not the inflated child.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/** Make target View invisible, i.e. show as faded. The view will keep its layout footprint.
 *
 * Animates transparency, but delays setting visibility to <code>View.INVISIBLE</code> until animation has finished.
 *
 * @param animate Do not animate when disabled.
 *
 * @receiver Target <code>android.view.View</code>.
 * <code>View</code> target to make invisible.
 * */
fun View.makeInvisible(animate: Boolean = true) {
    setVisibilityAnimated(this, View.INVISIBLE, animate)
}

fun View?.setVisibleOrGone(visible: Boolean) {
    if (this != null) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/** Enable change animations on this layout and begin a delayed transition on it. */
fun LinearLayoutCompat.setLayoutTransition() {
    // Expects layoutTransition to be set already, for example by animateLayoutChanges; a null one
    // throws here.
    layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    TransitionManager.beginDelayedTransition(this, AutoTransition())
}

fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}
