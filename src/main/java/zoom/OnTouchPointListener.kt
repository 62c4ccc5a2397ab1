package zoom

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

/**
 * Each touch is delivered together with its coordinates as a PointF.
 */
interface OnTouchPointListener {

    /**
     * @param view  the view receiving the touch event
     * @param event the touch event
     * @param point the coordinates of the touch event
     */

    fun onTouchPoint(view: View, event: MotionEvent, point: PointF)
}
