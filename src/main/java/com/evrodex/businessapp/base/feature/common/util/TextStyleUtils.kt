package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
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

    /** The parts in a row, each second one (a figure) in bold. */
    fun applyHighlightedText(view: TextView, vararg parts: String) {
        val text = SpannableStringBuilder()
        parts.forEachIndexed { i, part ->
            val start = text.length
            text.append(part)
            if (i % 2 == 1) text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, 0)
        }
        view.text = text
    }

    fun setStyledText(view: TextView, vararg parts: String) = applyHighlightedText(view, *parts)

    fun getCurrencySymbol(context: Context): String = context.getString(R.string.rupee_symbol)

    /** An amount after the rupee symbol. */
    fun setAmountText(view: TextView, amount: String) {
        view.text = getCurrencySymbol(view.context) + amount
    }
}
