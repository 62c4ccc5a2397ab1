/*
 * Changes only how fast a smooth scroll moves, slowing it relative to screen density. Each
 * smoothScrollToPosition call builds a new LinearSmoothScroller that asks this manager for the
 * scroll direction and then starts a scroll to the requested position.
 */
package com.evrodex.businessapp.profile.widgets

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(
    context: Context, attrs: AttributeSet, defStyleAttr: Int,
    defStyleRes: Int
) :
    LinearLayoutManager(
        context, attrs, defStyleAttr, defStyleRes
    ) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                    // Direction comes from the manager itself, so it follows the manager's
                    // orientation and reverse-layout setting.
                    return this@CustomLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
                }

                private val baseSpeed = 200f

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The result is milliseconds per pixel, so 200 means 200 ms per inch, eight
                    // times slower than LinearSmoothScroller's default of 25. For example, at 400
                    // dpi this gives 0.5 ms per pixel, so an 800 px scroll takes about 400 ms.
                    return baseSpeed / displayMetrics.densityDpi
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
