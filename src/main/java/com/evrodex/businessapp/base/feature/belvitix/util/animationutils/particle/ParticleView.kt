/*
 * Draws a shared list of particles. Drawing holds the list's lock, and setParticles must be called
 * before the first onDraw because particles is lateinit.
 */
package com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle

import android.content.Context
import android.graphics.Canvas
import android.view.View

class ParticleView(context: Context) : View(context) {
    private lateinit var particles: ArrayList<Particle>
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        particles.let { array ->
            synchronized(array) {
                for (particle in array) {
                    particle.draw(canvas)
                }
            }
        }
    }


    /**
     * Keeps the caller's list rather than a copy, so the caller's later changes appear on the next
     * draw.
     */
    fun setParticles(particles: ArrayList<Particle>) {
        this.particles = particles
    }
    
}
