/*
 * Draws a horizontal bar split at a percentage: a filled segment in one color from the left edge
 * to progress percent of the width, then the rest of the width in a second color. Both segments
 * are lines of one thickness through the vertical center. Colors and thickness are read from
 * styled XML attributes at construction. setProgress animates from zero to the target over three
 * seconds with a decelerating curve, and each animation frame stores an intermediate value and
 * asks for a redraw.
 */
package com.evrodex.businessapp.base.feature.common.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.evrodex.businessapp.R

class CustomProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var progress: Int = 0
    private var paint: Paint? = null
    private var progressColor: Int = 0
    private var unfilledColor: Int = 0
    private var barThickness: Int = 0

    private var animator: ValueAnimator? = null

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {

        paint = Paint()
        paint!!.style = Paint.Style.FILL_AND_STROKE

        // The typed array must be recycled once read, which the finally block does even if a
        // getter throws.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomProgressBar, 0, 0
        )
        try {
            // Falls back to yellow, gray and a raw 4 pixels when the layout does not set these
            // attributes.
            setProgressColor(array.getColor(R.styleable.CustomProgressBar_barProgressColor, Color.YELLOW))
            setUnfilledProgressColor(array.getColor(R.styleable.CustomProgressBar_barUnfilledColor, Color.GRAY))
            setBarThickness(array.getDimensionPixelOffset(R.styleable.CustomProgressBar_barThickness, 4))
        } finally {
            array.recycle()
        }
    }


    fun setProgress(value: Int) {
        setProgressInternal(value, true)
    }

    private fun setProgressColor(inputProgressColor: Int) {
        progressColor = inputProgressColor
        postInvalidate()
    }

    /**
     * With animate true the value is never stored directly. An animator drives it from 0 up to the
     * target. With false it is stored at once and a redraw is posted.
     */
    private fun setProgressInternal(value: Int, animate: Boolean) {
        if (animate) {
            // Cancelling the previous animator stops its update listener, so two animations never
            // write progress at the same time.
            animator?.cancel()
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 3000
                // Progress is reset to 0 before starting, so every call restarts from an empty bar
                // even if the bar was already partly filled.
                setProgressInternal(0, false)
                interpolator = DecelerateInterpolator()
                addUpdateListener { onAnimationUpdate(this@CustomProgressBar, value, it) }
                if (!isStarted) start()
            }
        } else {
            progress = value
            postInvalidate()
        }

    }

    private fun setBarThickness(inputThickness: Int) {
        barThickness = inputThickness
        postInvalidate()
    }

    private fun setUnfilledProgressColor(inputUnfilledColor: Int) {
        unfilledColor = inputUnfilledColor
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2
        // Dividing by 100f keeps the fraction before truncation: width 400 and progress 25 give a
        // filled length of 100 px.
        val progressWidth = (width * progress / 100f).toInt()
        // One Paint serves both segments. The stroke width is set once and only the color changes
        // between the two draws.
        paint!!.strokeWidth = barThickness.toFloat()
        paint!!.color = progressColor
        canvas.drawLine(
            0f, centerY.toFloat(), progressWidth.toFloat(), centerY.toFloat(),
            paint!!
        )
        paint!!.color = unfilledColor
        canvas.drawLine(
            progressWidth.toFloat(), centerY.toFloat(),
            width.toFloat(), centerY.toFloat(), paint!!
        )
    }

    /**
     * Both branches leave the sizes taken from the specs unchanged, so the view measures to
     * exactly the sizes its parent passes in.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = desiredWidth
        var height = desiredHeight

        if (widthMode == MeasureSpec.EXACTLY) width = desiredWidth else widthMode
        if (heightMode == MeasureSpec.EXACTLY) height = desiredHeight else heightMode
        setMeasuredDimension(width, height)
    }

    companion object {
        /**
         * Each frame scales the target by the animated fraction and truncates. For target 80 at
         * fraction 0.5, progress becomes 40.
         */
        private fun onAnimationUpdate(
            progressBar: CustomProgressBar, targetValue: Int, animation: ValueAnimator
        ) {
            val animatedValue = animation.animatedValue as Float
            progressBar.setProgressInternal((targetValue * animatedValue).toInt(), false)
        }
    }
}
