/*
 * A ViewPager that ignores all touch input, so pages change only through setCurrentItem-style
 * calls from code. At construction, reflection swaps its private Scroller for one with a fixed 350
 * ms duration. If the reflection throws, the error is logged and the default scroller stays.
 */
package com.evrodex.businessapp.base.feature.common.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class NonSwipeableViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        replaceScroller()
    }

    // Swaps ViewPager's private scroller field for one with a fixed scroll duration.
    private fun replaceScroller() {
        try {
            val scroller = ViewPager::class.java.declaredFields.first { it.type == Scroller::class.java }
            scroller.isAccessible = true
            // The field is set on this instance only, so other pagers keep their default scroller.
            scroller[this] = FixedDurationScroller(context)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    inner class FixedDurationScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(x: Int, y: Int, dx: Int, dy: Int, duration: Int) {
            // The requested duration is ignored, so every programmatic page change takes 350 ms.
            super.startScroll(x, y, dx, dy, 350)
        }
    }

    /**
     * Neither intercepting nor consuming events lets touches pass through, which blocks swiping.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
