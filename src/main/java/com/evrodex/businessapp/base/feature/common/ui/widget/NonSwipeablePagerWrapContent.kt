/*
 * A ViewPager that ignores all touch input, so pages change only through code, and that sizes its
 * height to its tallest child. At construction, reflection replaces the pager's Scroller field
 * with one whose scrolls always last 350 ms. If the reflection throws, the error is logged and the
 * default scroller stays.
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

class NonSwipeablePagerWrapContent(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    init {
        replaceScroller()
    }

    // Swaps ViewPager's private scroller field for one with a fixed scroll duration.
    private fun replaceScroller() {
        try {
            // Takes the first declared field whose type is exactly Scroller. If none matches,
            // first throws, and the catch below handles it.
            val scroller = ViewPager::class.java.declaredFields.first { it.type == Scroller::class.java }
            scroller.isAccessible = true
            scroller[this] = WrapContentScroller(context)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }
    /**
     * The first super call measures normally. Each child is then measured with unbounded height to
     * find the tallest, and the pager is measured again with that height fixed. With no children
     * the height becomes 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var heightOfItem = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children are measured with the pager's own width spec, so their heights reflect the
            // width they will actually get.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = child.measuredHeight
            if (height > heightOfItem) {
                heightOfItem = height
            }
        }
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightOfItem, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, childHeightMeasureSpec)
    }


    inner class WrapContentScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(x: Int, y: Int, dx: Int, dy: Int, duration: Int) {
            // Whatever duration the pager asks for is discarded, so every page change, animated or
            // not, scrolls over 350 ms.
            super.startScroll(x, y, dx, dy, 350)
        }
    }
    /**
     * Returning false from both touch handlers means the pager neither steals nor consumes
     * gestures, which disables swiping between pages.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
