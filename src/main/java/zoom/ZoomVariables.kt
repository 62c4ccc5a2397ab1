/*
 * Mutable holder of a scale, focus point coordinates and optional ScaleType.
 */
package zoom

import android.widget.ImageView

data class ZoomVariables (
     var scale: Float,
     var focusX: Float,
     var focusY: Float,
     var scaleType: ImageView.ScaleType?
    )
