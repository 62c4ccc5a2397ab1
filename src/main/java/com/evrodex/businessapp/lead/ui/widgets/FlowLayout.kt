/*
 * Arranges children left to right and wraps them onto a new row when the next child would pass the
 * available width. onMeasure measures each visible child, counts row breaks and stores a single
 * row height in lineHeight. onLayout then repeats the same wrapping with the measured sizes, so it
 * depends on a measure pass having run first. Spacing comes from each child's
 * FlowLayout.LayoutParams.
 */
package com.evrodex.businessapp.lead.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLayout(context: Context, attrs: AttributeSet) :
    ViewGroup(context, attrs) {

    // height of one row, computed in onMeasure and used for line breaks in onLayout
    private var lineHeight = 0

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        // Children added without params get one unit of horizontal and vertical spacing.
        return LayoutParams(1, 1)
    }

    override fun onLayout(arg0: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val childCount = childCount
        var x = paddingLeft
        var y = paddingTop

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                continue
            }

            val childw = child.measuredWidth
            val childh = child.measuredHeight

            val lp = child.layoutParams as LayoutParams

            if (x + childw > width)// reach the end
            {
                x = paddingLeft
                // Every row advances by the same lineHeight, which is the tallest child plus its
                // vertical spacing across all children, not just the current row.
                y += lineHeight // breakline
            }

            child.layout(x, y, x + childw, y + childh)
            x += childw + lp.getHorizontalSpacing()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var heightSize = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom

        var height = 0

        val childCount = childCount
        var x = paddingLeft
        var y = 0

        // Children may use at most the remaining content height when this view is AT_MOST;
        // otherwise their height is unconstrained.
        val heightMode = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        else
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var lineMaxHeight = 0
        var rows = 0

        // process each child, as we flow lay it out
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child.visibility == GONE) continue

            // Determine how big this child would like to be.
            val lp = child.layoutParams as LayoutParams

            child.measure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), heightMode
            )

            val childw = child.measuredWidth
            lineMaxHeight = Math.max(lineMaxHeight, child.measuredHeight + lp.getVerticalSpacing())

            // Example with no padding: content width 300 and children 100, 150 and 120 wide with
            // spacing 10. x goes 0, 110, 270, then 270 + 120 > 300 wraps, so rows becomes 1.
            if (x + childw > widthSize) {
                x = paddingLeft
                rows++
            }
            x += childw + lp.getHorizontalSpacing()
        }
        // rows counts only the breaks, so the last row is added below. With 40-high children and
        // vertical spacing 8, lineMaxHeight is 48, y is 48 and the unspecified height is 96.
        y += rows * lineMaxHeight
        lineHeight = lineMaxHeight

        // UNSPECIFIED takes the content height, AT_MOST caps it at the available height, and
        // EXACTLY uses the available height.
        height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            y + lineMaxHeight
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            if (y + lineMaxHeight < heightSize) {
                y + lineMaxHeight
            } else {
                heightSize
            }
        } else {
            heightSize
        }

        // The measured size is the content size plus padding.
        setMeasuredDimension(widthSize + paddingLeft + paddingRight, height + paddingTop + paddingBottom)
    }

    /**
     * horizontalSpacing is added after a child on its row, and verticalSpacing is added to its
     * height when sizing rows; the base width and height are both zero.
     */
    class LayoutParams(private var horizontalSpacing: Int, private var verticalSpacing: Int) :
        ViewGroup.LayoutParams(0, 0) {

        fun getHorizontalSpacing(): Int {
            return horizontalSpacing
        }

        fun setHorizontalSpacing(horizontalSpacing: Int) {
            this.horizontalSpacing = horizontalSpacing
        }

        fun getVerticalSpacing(): Int {
            return verticalSpacing
        }

        fun setVerticalSpacing(verticalSpacing: Int) {
            this.verticalSpacing = verticalSpacing
        }
    }
}
