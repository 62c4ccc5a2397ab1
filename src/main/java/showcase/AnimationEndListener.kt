/*
 * Adapts a Kotlin lambda to Animation.AnimationListener; only the end of the animation invokes it.
 */
package showcase

import android.view.animation.Animation

class AnimationEndListener(private val animationEnd: () -> Unit) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        animationEnd()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
