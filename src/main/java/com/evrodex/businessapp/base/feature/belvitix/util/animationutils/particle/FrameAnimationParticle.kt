/*
 * Plays an AnimationDrawable's frames as a particle's image while the base Particle moves it. The
 * init block sums the frame durations into one cycle length. Each update then maps the time since
 * start onto that cycle and picks the frame whose cumulative end time first exceeds it. One-shot
 * animations end the particle after a single cycle; others wrap with a modulo.
 */
package com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable

/**
 * A particle whose image follows the frames of an AnimationDrawable
 */
class FrameAnimationParticle(
    private val animationDrawable: AnimationDrawable
) : Particle() {
    private var cycleDuration = 0

    init {
        // Every frame is cast to BitmapDrawable, so the drawable may hold only bitmap frames.
        val bitmap = (animationDrawable.getFrame(0) as BitmapDrawable).bitmap
        setImage(bitmap)
        cycleDuration = 0
        for (i in 0 until animationDrawable.numberOfFrames) {
            cycleDuration += animationDrawable.getDuration(i)
        }
    }

    override fun update(time: Long): Boolean {
        val active = super.update(time)
        if (!active) return false

        // Example with three 100 ms frames (cycle 300): an elapsed 350 wraps to 50 and picks frame
        // 0, while 150 passes 100 and stops at 200, picking frame 1. At exactly 300 no frame
        // matches, so the previous image stays.
        var elapsedTime = time - getStartTime()
        //If shouldn't repeat, kill after one run
        if (elapsedTime > cycleDuration) {
            if (animationDrawable.isOneShot) {
                return false
            } else {
                elapsedTime %= cycleDuration.toLong()
            }
        }
        var duration: Long = 0
        for (i in 0 until animationDrawable.numberOfFrames) {
            duration += animationDrawable.getDuration(i).toLong()
            if (duration > elapsedTime) {
                val bitmap =
                    (animationDrawable.getFrame(i) as BitmapDrawable).bitmap
                setImage(bitmap)
                break
            }
        }
        return true
    }
}
