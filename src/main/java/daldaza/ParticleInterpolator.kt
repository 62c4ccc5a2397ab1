package daldaza

import android.view.animation.Interpolator
import com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle.Particle

/**
 * A [ParticleUpdater] that interpolates an attribute using an [Interpolator]
 */
class ParticleInterpolator
/**
 * Creates a particle interpolator
 *
 * @param startValue the start value of the interpolation
 * @param endValue the end value of the interpolation
 * @param startTime the start time while the particle is shown
 * @param endTime the end time while the particle is shown
 * @param mInterpolator the interpolator
 */
(private val startValue: Int, private val endValue: Int, private val startTime: Long, private val endTime: Long, private val mInterpolator: Interpolator) : ParticleUpdater {
    // Zero when startTime equals endTime; then time equal to both reaches the else branch and
    // passes NaN to the interpolator.
    private val duration: Float = (endTime - startTime).toFloat()
    private val distance: Float = (endValue - startValue).toFloat()

    override fun update(particle: Particle, time: Long) {
        // Before or after the window the value is held at the nearest end.
        if (time < startTime) {
            particle.setAlpha(startValue)
        } else if (time > endTime) {
            particle.setAlpha(endValue)
        } else {
            val interpolation = mInterpolator.getInterpolation((time - startTime) * 1f / duration)
            // Example: 255 to 0 over 0..1000 with a linear interpolator, time 250 gives 255 -
            // 63.75 = 191.
            particle.setAlpha((startValue + distance * interpolation).toInt())
        }
    }
}
