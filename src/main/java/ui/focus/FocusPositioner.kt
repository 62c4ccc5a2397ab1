/*
 * Finds a target view's position on screen and moves an overlay above or below it. The constructor
 * reads the display size and the target's window position once. It turns the target's centre into
 * a y measured below the status bar (unless fullscreen), and half the target's diagonal into a
 * radius. positionView then sets the overlay's FrameLayout margins from these values.
 */
package ui.focus

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import app.showcase.FocusShape

 class FocusPositioner(activity: Activity, focusShape: FocusShape, view: View?, fullscreen: Boolean) {
     // Make calculation and set by screen.
     private val screenWidth: Int = DisplayMetrics()
         .also { activity.windowManager.defaultDisplay.getMetrics(it) }
         .run { widthPixels }
     /**
      * Height below the status bar, or the whole display height when fullscreen.
      */
     private val usableHeight: Int = DisplayMetrics()
         .also { activity.windowManager.defaultDisplay.getMetrics(it) }
         .run { heightPixels } -
         (if (fullscreen) 0 else getStatusBarHeight(activity))

     private var viewWidth = 0
     private var viewHeight = 0

     private var focusShape: FocusShape? = null
     private var centerX = 0
     private var centerY = 0
     private var radius = 0

     private var hasTarget = false

    /**
     * With no target, the centre, size and radius all stay 0, so positionView places the overlay
     * at the top and gives it the full usable height.
     */
    init {
        if (view != null) {
            val offset =
                if (fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 0 else getStatusBarHeight(
                    activity
                )
            val loc = IntArray(2)
            view.getLocationInWindow(loc)
            viewWidth = view.width
            viewHeight = view.height
            this.focusShape = focusShape
            centerX = loc[0] + viewWidth / 2
            centerY =
                loc[1] + viewHeight / 2 - offset
            // Half the diagonal, so a circle of this radius around the centre covers the whole
            // view. For example, a 300 by 400 view gives 250.
            radius =
                (Math.hypot(view.width.toDouble(), view.height.toDouble()) / 2).toInt()
            hasTarget = true
        } else {
            hasTarget = false
        }
    }

     /*
  * Places the view above the target when the space above it exceeds the space below it,
  * else below it.
  */
    fun positionView(vParent: View) {
        val topY = getTopEdge(0, 0.0)
        val bottomY = getBottomEdge(0, 0.0)
        val spaceBelow = usableHeight - bottomY.toInt()
        val vParam = vParent.layoutParams as FrameLayout.LayoutParams
        // Example: with usableHeight 2000, a target centre of 1500 and a target height of 200,
        // topY is 1400 and spaceBelow is 400, so the overlay goes above.
        if (topY.toInt() > spaceBelow) { // place at top
            // Reads vParent's measured height, so the overlay must already have been measured.
            vParam.topMargin = centerY - viewHeight - vParent.measuredHeight
            vParam.bottomMargin = 0
        } else { // place at bottom
            vParam.topMargin = centerY + radius
            vParam.bottomMargin = 0
            vParam.height = usableHeight - vParam.topMargin
        }
        vParent.layoutParams = vParam
    }

    /**
     * centerY already has the status-bar offset removed. padding times paddingScale moves the edge
     * further outward.
     */
    fun getTopEdge(padding: Int, paddingScale: Double) : Float {
        return (centerY - viewHeight / 2 - padding * paddingScale).toFloat()
    }

    fun getBottomEdge(padding: Int, paddingScale: Double) : Float {
        return (centerY + viewHeight / 2 + padding * paddingScale).toFloat()
    }

     companion object {
         /**
          * Looks up the platform's status_bar_height dimension and returns 0 when the resource id
          * is not found.
          */
         fun getStatusBarHeight(context: Context): Int {
             val statusBarHeightId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
             return if (statusBarHeightId > 0) context.resources.getDimensionPixelSize(statusBarHeightId) else 0
         }
     }
 }
