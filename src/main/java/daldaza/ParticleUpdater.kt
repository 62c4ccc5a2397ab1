package daldaza

import com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle.Particle

/**
 * Applied to a particle repeatedly; time must use the same units as the updater's own time bounds.
 */
interface ParticleUpdater {

    /**
     * On the particle update its attributes based on the time elapsed since the particle
     * was shown
     *
     * @param particle the particle to update
     * @param time the time elapsed since the particle was shown
     */
    fun update(particle: Particle, time: Long)
}
