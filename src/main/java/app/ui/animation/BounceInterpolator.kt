/*
 * Damped oscillation f(t) = 1 − e^(−t/amplitude)·cos(frequency·t), starting at 0 and settling
 * toward 1.
 */
package app.ui.animation

import android.view.animation.Interpolator

class BounceInterpolator(
        private val mAmplitude: Double,
        private val mFrequency: Double) : Interpolator {

    override fun getInterpolation(time: Float): Float {
        return (-1.0 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1).toFloat()
    }
}
