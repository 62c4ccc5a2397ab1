package com.evrodex.chat.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A count in a red circle, drawn in the top right corner of a menu icon's badge layer. */
class BadgeDrawable(context: Context) : Drawable() {

    private val density = context.resources.displayMetrics.density
    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 9 * density
        textAlign = Paint.Align.CENTER
    }
    private var count = ""

    fun setCount(count: Int) {
        this.count = if (count > 9) "9+" else count.toString()
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (count.isEmpty()) return
        val radius = 7 * density
        val x = bounds.right - radius
        val y = bounds.top + radius
        canvas.drawCircle(x, y, radius, circle)
        canvas.drawText(count, x, y + text.textSize / 3, text)
    }

    override fun setAlpha(alpha: Int) {
        circle.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circle.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
