/*
 * Gives a particle a random speed and a random direction in degrees, splits them into x and y
 * velocity, and sets a matching initial rotation.
 */
package particle.initializers

import com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle.Particle
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class RadialVelocityInitializer(private val min: Float, private val max: Float, private var startAngle: Int, private var endAngle: Int) :
    ParticleInitializer {

    /**
     * Negative angles are shifted up by 360 and then ordered, so -30 and 30 become 330 and 30,
     * then 30 and 330.
     */
    init {
        while(startAngle < 0) startAngle += 360
        while(endAngle < 0) endAngle += 360
        if(startAngle > endAngle) {
            val temp = startAngle
            startAngle = endAngle
            endAngle = temp
        }
    }

    override fun initialize(
        particle: Particle,
        random: Random
    ) {
        val velocity = random.nextFloat() * (max - min) + min
        // nextInt excludes its bound, so a range of 0 to 90 gives angles from 0 to 89, and equal
        // angles always give the start angle.
        val angleInDeg = startAngle + if(endAngle != startAngle) random.nextInt(endAngle - startAngle) else 0
        val angle = Math.toRadians(angleInDeg.toDouble())
        particle.setVelocityX((cos(angle) * velocity).toFloat())
        particle.setVelocityY((sin(angle) * velocity).toFloat())
        val initialRotation = angleInDeg + 90 // Adjusting rotated angle
        particle.setInitialRotation(initialRotation.toFloat())
    }
}
