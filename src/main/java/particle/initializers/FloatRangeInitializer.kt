/*
 * Sets a particle's rotation speed to a random value drawn uniformly between min and max,
 * excluding max.
 */
package particle.initializers

import com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle.Particle
import java.util.Random

class FloatRangeInitializer(private val min: Float, private val max: Float) :
    ParticleInitializer {
    override fun initialize(
        particle: Particle,
        random: Random
    ) {
        val value = random.nextFloat() * (max - min) + min
        particle.setRotationSpeed(value)
    }
}
