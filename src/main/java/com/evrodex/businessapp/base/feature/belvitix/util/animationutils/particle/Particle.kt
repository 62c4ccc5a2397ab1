/*
 * Moves and draws one bitmap over time. launch sets its start point and lifetime,
 * startWithModifiers sets its start time and ParticleUpdater list, and after that each update
 * recomputes position and angle from the elapsed time, then lets the modifiers adjust it. draw
 * places the image with one reused Matrix: rotate and scale about the image centre, then translate
 * to the current position. Both launch and startWithModifiers must run before update, because
 * update reads the image size, lifetime and modifiers they set.
 */
package com.evrodex.businessapp.base.feature.belvitix.util.animationutils.particle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.util.Random
import daldaza.ParticleUpdater

/**
 * Animates an image moving from a start location with velocity, acceleration and rotation
 */
open class Particle {
    private lateinit var image: Bitmap
    private var x = 0f
    private var y = 0f
    private var initialRotation = 0f
    private var rotationSpeed = 0f

    private var velocityX = 0f
    private var velocityY = 0f
    private var accelerationX = 0f
    private var accelerationY = 0f

    private var startX = 0f
    private var startY = 0f

    private var currentAngle = 0f

    private var lifetime: Long = 0
    private var startTime: Long = 0

    /**
     * Filled in by launch from the image size. draw uses them as the rotation and scale pivot, and
     * launch uses them to centre the start point.
     */
    private var halfWidth = 0
    private var halfHeight = 0

    private var modifiers: List<ParticleUpdater>? = null
    private var scale = 1.0f
    private var alpha = 255

    private val matrix = Matrix()
    private val paint = Paint()

    constructor(image: Bitmap) {
        setImage(image)
    }

    protected constructor()

    fun startWithModifiers(
        startTime: Long,
        modifiers: List<ParticleUpdater>
    ): Particle {
        this.startTime = startTime
        this.modifiers = modifiers
        return this
    }

    /**
     * Without randomizing, the start is shifted by half the image so the image centres on the
     * given point: a 40 by 40 image at (100, 100) starts at (80, 80). With randomizing, each
     * coordinate is drawn from 200 to 500 inclusive and the given point is ignored.
     */
    fun launch(
        lifetime: Long,
        startX: Float,
        startY: Float,
        shouldRandomizeStart: Boolean
    ) {
        halfWidth = image.width / 2
        halfHeight = image.height / 2
        val randomStartX = randomInt(200, 500)
        val randomStartY = randomInt(200, 500)
        if (shouldRandomizeStart) {
            this.startX = randomStartX.toFloat()
            this.startY = randomStartY.toFloat()
        } else {
            this.startX = startX - halfWidth
            this.startY = startY - halfHeight
        }

        x = this.startX
        y = this.startY

        this.lifetime = lifetime
    }


    /**
     * Alpha and scale may have been changed by modifiers since the last draw. The matrix is reset
     * every time so that transforms do not stack up between frames.
     */
    fun draw(canvas: Canvas) {
        matrix.reset()
        matrix.postRotate(
            currentAngle,
            halfWidth.toFloat(),
            halfHeight.toFloat()
        )
        matrix.postScale(
            scale,
            scale,
            halfWidth.toFloat(),
            halfHeight.toFloat()
        )
        matrix.postTranslate(x, y)
        paint.alpha = alpha
        canvas.drawBitmap(image, matrix, paint)
    }

    protected fun getImage(): Bitmap {
        return image
    }

    protected fun getStartTime(): Long {
        return startTime
    }

    /**
     * Both bounds are inclusive: nextInt(upper - lower + 1) yields 0 up to upper - lower, e.g. 200
     * and 500 give 200 to 500.
     */
    fun randomInt(lower: Int, upper: Int): Int {
        if (lower >= upper) {
            throw IllegalArgumentException("max must be greater than min")
        }
        return Random().nextInt((upper - lower) + 1) + lower
    }

    /**
     * Restores only scale and alpha; position, rotation and timing are kept.
     */
    fun reset() {
        scale = 1.0f
        alpha = 255
    }

    fun setAlpha(alpha: Int) {
        this.alpha = alpha
    }

    protected fun setImage(image: Bitmap) {
        this.image = image
    }

    fun setInitialRotation(initialRotation: Float) {
        this.initialRotation = initialRotation
    }

    fun setRotationSpeed(rotationSpeed: Float) {
        this.rotationSpeed = rotationSpeed
    }


    fun setScale(scale: Float) {
        this.scale = scale
    }


    fun setVelocityX(velocityX: Float) {
        this.velocityX = velocityX
    }


    fun setVelocityY(velocityY: Float) {
        this.velocityY = velocityY
    }

    /**
     * Returns false once more than lifetime has passed since startTime. Position follows start +
     * v*t + a*t², so velocityX 0.5 at t = 100 moves 50 px. Rotation speed is per 1000 time units:
     * speed 90 at t = 2000 adds 180 degrees.
     */
    open fun update(timestamp: Long): Boolean {
        val timeSinceStart = timestamp - startTime
        if (timeSinceStart > lifetime) return false

        x = startX + velocityX * timeSinceStart + accelerationX * timeSinceStart * timeSinceStart
        y = startY + velocityY * timeSinceStart + accelerationY * timeSinceStart * timeSinceStart
        currentAngle = initialRotation + rotationSpeed * timeSinceStart / 1000

        // Throws if startWithModifiers has not been called, because modifiers stays null until
        // then.
        for (updater in modifiers!!) {
            //Function used to update the particle based on a modifier
            updater.update(this, timeSinceStart)
        }

        return true
    }
}
