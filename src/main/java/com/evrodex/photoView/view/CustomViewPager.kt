/*
 * A ViewPager that catches IllegalArgumentException from its own touch handling, logs it and
 * carries on.
 */
package com.evrodex.photoView.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Returning false on the exception means the pager does not intercept, so the event goes
        // on to the child.
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Here false reports the event as not consumed.
        return try {
            super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            false
        }
    }
}
