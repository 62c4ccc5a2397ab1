/*
 * Contract for one step that sets up a new particle's properties from the given random source.
 */
package particle.initializers

import com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle.Particle
import java.util.Random

interface ParticleInitializer {
    fun initialize(
        particle: Particle,
        random: Random
    )
}
