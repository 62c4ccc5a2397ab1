/*
 * Plays one-off reward effects on views the caller passes in: a shake animation loaded from a
 * resource, a two-second fade-in for a Group, and bursts of confetti and ribbon particles. Each
 * burst builds a fresh ParticleEmitter for one drawable, configures it inside apply, then fires
 * oneShot from the anchor view. Because the object holds no fields, calls share no state and can
 * be made in any order. A live Activity is needed wherever resources are loaded or emitters are
 * built.
 */
package app.rewards.ui

import android.app.Activity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle.ParticleEmitter

/**
 * This util class helps in displaying the reward animations
 */
object RewardAnimator {

    /**
     * Shakes the gift box
     */
    fun shakeGift(activity: Activity, giftBox: ImageView) {
        // loadAnimation inflates rd_shake into a new Animation on every call, so repeated shakes
        // never share one animation's timing.
        val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.rd_shake)
        giftBox.startAnimation(shakeAnimation)
    }

    /**
     * Sets the group visible and its alpha to 1 before the 2000 ms AlphaAnimation from 0 to 1
     * starts. Once the animation ends it no longer applies, and the view shows its own alpha
     * again, so setting that alpha to 1 keeps the group opaque afterwards.
     */
    fun fadeInGroup(giftGroupParticles: Group) {
        giftGroupParticles.visibility = View.VISIBLE
        giftGroupParticles.alpha = 1F
        val alphaAnimation = AlphaAnimation(0F, 1F)
        alphaAnimation.duration = 2000
        giftGroupParticles.startAnimation(alphaAnimation)
    }

    /**
     * Plays confetti from the gift box view
     */
    fun playConfetti(activity: Activity, giftBox: View) {
        // Four emitters fire from the same giftBox, one per confetti drawable, each with the 1500L
        // argument and 5 passed to oneShot. They share scale, rotation and fade settings; only the
        // path_two emitter's speed range differs, reaching 0.9 instead of 0.5.
        ParticleEmitter(
            activity, 100, R.drawable.confetti_circle, 1500L
        ).apply {
            setSpeedRange(0.3F, 0.5F)
            setScaleRange(0.05F, 0.1F)
            setRotationSpeedRange(90F, 270F)
            // The 500 ms fade runs through an AccelerateInterpolator, so it starts slowly and
            // speeds up toward the end.
            setFadeOut(500L, AccelerateInterpolator())

        }.oneShot(giftBox, 5)

        ParticleEmitter(
            activity, 100, R.drawable.confetti_path_one, 1500L
        ).apply {
            setSpeedRange(0.3F, 0.5F)
            setScaleRange(0.05F, 0.1F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
        }.oneShot(giftBox, 5)

        ParticleEmitter(
            activity, 100, R.drawable.confetti_path_two, 1500L
        ).apply {
            setSpeedRange(0.3F, 0.9F)
            setScaleRange(0.05F, 0.1F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
        }.oneShot(giftBox, 5)

        ParticleEmitter(
            activity, 100, R.drawable.confetti_rectangle, 1500L
        ).apply {
            setSpeedRange(0.3F, 0.5F)
            setScaleRange(0.05F, 0.1F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
        }.oneShot(giftBox, 5)
    }

    /**
     * Seven emitters fire from the same view, each with the 3000L argument in place of the 1500L
     * used for confetti and with identical speed, scale, rotation and fade settings. They differ
     * only in drawable and in the value passed to oneShot: 3 for the gradient ribbon, 2 for the
     * purple ribbon and 15 for each of the five small ribbons.
     */
    fun playRibbons(activity: Activity, view: View) {
        ParticleEmitter(
            activity, 100, R.drawable.rd_ribbon_gradient, 3000L
        ).apply {
            setSpeedRange(0.3F, 0.9F)
            setScaleRange(0.1F, 0.25F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
            // Only the ribbon emitters call setRotationEnabled(false); the confetti emitters leave
            // it unset even though both kinds set a rotation speed range.
            setRotationEnabled(false)
        }.oneShot(view, 3)

        ParticleEmitter(
            activity, 100, R.drawable.rd_ribbon_purple, 3000L
        ).apply {
            setSpeedRange(0.3F, 0.9F)
            setScaleRange(0.1F, 0.25F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
            setRotationEnabled(false)
        }.oneShot(view, 2)

        ParticleEmitter(
            activity, 100, R.drawable.rd_small_ribbon_red, 3000L
        ).apply {
            setSpeedRange(0.3F, 0.9F)
            setScaleRange(0.1F, 0.25F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
            // This and the next four small-ribbon emitters each pass 15 to oneShot, far more than
            // the 3 and 2 used for the two large ribbons above.
            setRotationEnabled(false)
        }.oneShot(view, 15)

        ParticleEmitter(
            activity, 100, R.drawable.rd_small_ribbon_blue, 3000L
        ).apply {
            setSpeedRange(0.3F, 0.9F)
            setScaleRange(0.1F, 0.25F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
            setRotationEnabled(false)
        }.oneShot(view, 15)

        ParticleEmitter(
            activity, 100, R.drawable.rd_small_ribbon_yellow, 3000L
        ).apply {
            setSpeedRange(0.3F, 0.9F)
            setScaleRange(0.1F, 0.25F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
            setRotationEnabled(false)
        }.oneShot(view, 15)

        ParticleEmitter(
            activity, 100, R.drawable.rd_small_ribbon_pink, 3000L
        ).apply {
            setSpeedRange(0.3F, 0.9F)
            setScaleRange(0.1F, 0.25F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
            setRotationEnabled(false)
        }.oneShot(view, 15)

        ParticleEmitter(
            activity, 100, R.drawable.rd_small_ribbon_white, 3000L
        ).apply {
            setSpeedRange(0.3F, 0.9F)
            setScaleRange(0.1F, 0.25F)
            setRotationSpeedRange(90F, 270F)
            setFadeOut(500L, AccelerateInterpolator())
            setRotationEnabled(false)
        }.oneShot(view, 15)
    }

}
