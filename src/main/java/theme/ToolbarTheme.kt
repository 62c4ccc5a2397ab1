package theme

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.R

/** The toolbar's look: its icons are drawn light when its background, the theme's primary colour, is dark. */
object ToolbarTheme {
    fun useLightIcons(): Boolean =
        ColorUtils.calculateLuminance(ContextCompat.getColor(App.context(), R.color.primary)) < 0.5
}
