package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evrodex.businessapp.R

/** The rupee symbol beside an amount field, alone or after a sign. */
object TextStyleUtils {
    fun setRupeeText(view: TextView) = view.setRupeeSuffixText()

    fun setRupeeTextWithPrefix(view: TextView, prefix: String) = view.setRupeeSuffixText(prefix)

    /** The app's fonts, for titles and for body text. */
    fun getMediumTypeface(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.poppins_medium) ?: Typeface.DEFAULT_BOLD

    fun getRegularTypeface(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.poppins_regular) ?: Typeface.DEFAULT
}
