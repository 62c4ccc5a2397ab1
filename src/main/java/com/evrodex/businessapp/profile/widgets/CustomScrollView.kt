/*
 * A ScrollView whose drag scrolling can be switched off. While disabled it neither intercepts nor
 * handles touches, so children still receive them. Scrolling starts enabled.
 */
package com.evrodex.businessapp.profile.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {
    private var scrollingEnabled = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) {
            super.onTouchEvent(ev)
        } else false
    }

    fun setEnableScrolling(enabled: Boolean) {
        // Only touch-driven scrolling is gated; calls such as scrollTo are not overridden and
        // still move the view.
        scrollingEnabled = enabled
    }
}
