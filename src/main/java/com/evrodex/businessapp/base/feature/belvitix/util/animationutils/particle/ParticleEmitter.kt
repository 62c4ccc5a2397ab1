package com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import daldaza.ParticleInterpolator
import daldaza.ParticleUpdater
import particle.initializers.FloatRangeAltInitializer
import particle.initializers.FloatRangeInitializer
import particle.initializers.ParticleInitializer
import particle.initializers.RadialVelocityInitializer
import java.util.Random

/**
 * Bursts up to [maxParticles] copies of one drawable from the centre of a view, each living [timeToLive] ms, drawn
 * on a [ParticleView] laid over the activity's content for the length of the burst.
 */
class ParticleEmitter(
    private val activity: Activity,
    private val maxParticles: Int,
    drawableRes: Int,
    private val timeToLive: Long
) {
    private val random = Random()
    private val image = BitmapFactory.decodeResource(activity.resources, drawableRes)
    private val initializers = ArrayList<ParticleInitializer>()
    private val modifiers = ArrayList<ParticleUpdater>()
    private var rotationEnabled = true

    /** Speed in px per ms, in any direction. */
    fun setSpeedRange(min: Float, max: Float) = apply { initializers.add(RadialVelocityInitializer(min, max, 0, 360)) }

    fun setScaleRange(min: Float, max: Float) = apply { initializers.add(FloatRangeAltInitializer(min, max)) }

    /** Degrees per second. */
    fun setRotationSpeedRange(min: Float, max: Float) = apply { initializers.add(FloatRangeInitializer(min, max)) }

    /** Fades each particle out over the last [duration] ms of its life. */
    fun setFadeOut(duration: Long, interpolator: Interpolator) = apply {
        modifiers.add(ParticleInterpolator(255, 0, timeToLive - duration, timeToLive, interpolator))
    }

    /** When false, particles keep the angle of their flight and do not spin. */
    fun setRotationEnabled(enabled: Boolean) = apply { rotationEnabled = enabled }

    fun oneShot(emitter: View, count: Int) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
        val location = IntArray(2).also { emitter.getLocationInWindow(it) }
        val x = (location[0] - rootLocation[0] + emitter.width / 2).toFloat()
        val y = (location[1] - rootLocation[1] + emitter.height / 2).toFloat()
        val particles = ArrayList<Particle>()
        repeat(minOf(count, maxParticles)) {
            val particle = Particle(image)
            initializers.forEach { it.initialize(particle, random) }
            if (!rotationEnabled) particle.setRotationSpeed(0f)
            particle.startWithModifiers(0, modifiers).launch(timeToLive, x, y, false)
            particles.add(particle)
        }
        val view = ParticleView(activity).apply { setParticles(particles) }
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ValueAnimator.ofInt(0, timeToLive.toInt()).apply {
            duration = timeToLive
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val time = (animator.animatedValue as Int).toLong()
                synchronized(particles) { particles.retainAll { it.update(time) } }
                view.invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    root.removeView(view)
                }
            })
        }.start()
    }
}
