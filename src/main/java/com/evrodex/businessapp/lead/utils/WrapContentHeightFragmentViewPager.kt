package com.evrodex.businessapp.lead.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightFragmentViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var newHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An unspecified height lets each child report its natural height instead of being
            // capped by the pager's own height spec.
            child.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val height = child.measuredHeight
            if (height > newHeight) {
                newHeight = height
            }
        }
        val newHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        // Measure again with the tallest child's height as an exact size; with no children the
        // pager gets height 0.
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
