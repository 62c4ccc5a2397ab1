/*
 * Plays the bounce animation resource on a view. Its interpolator is replaced with a damped cosine
 * using amplitude 0.2 and frequency 20.
 */
package app.ui.animation

import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.evrodex.businessapp.R

object BounceAnimator {

    fun startBounce(ivStar: ImageView) {
        val bounceAnimation = AnimationUtils.loadAnimation(ivStar.context, R.anim.bounce)

        // Use custom animation interpolator to achieve the bounce effect
        val interpolator = BounceInterpolator(0.2, 20.0)
        bounceAnimation.interpolator = interpolator
        ivStar.startAnimation(bounceAnimation)

    }
}
