/*
 * Builds SpannableString text for text views, edit fields and buttons, with a currency symbol or
 * amount in one typeface and the surrounding words in another. Each helper joins its string parts,
 * works out span offsets as running sums of the part lengths, attaches CustomTypefaceSpan objects
 * (plus color and size spans in one helper) at those offsets, and assigns the result as text, hint
 * or error. The typeface getters load bundled fonts through ResourcesCompat and return a system
 * typeface when the load gives null or throws, so every helper gets a non-null Typeface. Several
 * helpers expect an amount to start with a one-character symbol and a separator, and they skip
 * that separator when placing spans. No state is shared between calls, and each call builds a
 * fresh string.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.model.CustomTypefaceSpan
import com.evrodex.businessapp.R
import timber.log.Timber

/**
 * Typeface getters that load a bundled font and fall back to a system typeface
 * when the font is missing or fails to load.
 */
fun getRegularTypeface(context: Context): Typeface {
    return try {
        ResourcesCompat.getFont(context, R.font.poppins_regular) ?: Typeface.SANS_SERIF
    } catch (e: Exception) {
        // A load failure is logged at debug level only and never reaches the caller.
        Timber.d(e)
        Typeface.SANS_SERIF
    }
}

/**
 * The fallback here is the system bold face, not a semibold weight.
 */
fun getSemiBoldTypeface(context: Context): Typeface {
    return try {
        ResourcesCompat.getFont(context, R.font.poppins_semibold) ?: Typeface.DEFAULT_BOLD
    } catch (e: Exception) {
        Timber.d(e)
        Typeface.DEFAULT_BOLD
    }
}

/**
 * The span helpers below read R.string.rupee directly rather than calling this.
 */
fun getRupeeSymbol(context: Context): String = context.getString(R.string.rupee)

/**
 * Sets the error message to initialText + amount + finalText. For initialText "Max " and amount "₹
 * 500", the ranges are 0..4, 4..5 for the symbol and 6..9 for the digits, and index 5 gets no
 * span. amount plus finalText must hold at least two characters; otherwise setSpan gets an end
 * past the text or a start after the end and throws IndexOutOfBoundsException.
 */
fun EditText.setErrorText(initialText: String = "", amount: String, finalText: String = "") {
    val rupee = SpannableString(initialText + amount + finalText)
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.SANS_SERIF)
    val customTypefaceSmall =
        CustomTypefaceSpan("", getRegularTypeface(context))

    rupee.setSpan(customTypefaceSmall, 0, initialText.length, 0)
    rupee.setSpan(
        customTypefaceNormal,
        initialText.length,
        initialText.length + 1,
        0
    )
    // The end offset equals the full string length, so this range covers the rest of amount and
    // all of finalText.
    rupee.setSpan(
        customTypefaceSmall,
        initialText.length + 2,
        initialText.length + amount.length + finalText.length,
        0
    )
    error = rupee
}

/**
 * The default color is resolved through the Activity parameter, which shadows the view's own
 * context. For "Paid" + " 250", black goes on 0..4, and the color and the smaller size go on 5..8,
 * leaving index 4 unstyled. finalText must not be empty, or the start passes the end and setSpan
 * throws.
 */
fun TextView.setColoredText(context: Activity, initialText: String = "", finalText: String = "",
                            color: Int = ContextCompat.getColor(context, R.color.accent)) {
    val rupee = SpannableString(initialText + finalText)
    rupee.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0,
        initialText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    rupee.setSpan(
        ForegroundColorSpan(
            color
        ), initialText.length + 1,
        initialText.length + finalText.length, 0
    )
    // RelativeSizeSpan(0.8f) draws this range at 80% of the view's text size.
    rupee.setSpan(
        RelativeSizeSpan(0.8f), initialText.length + 1,
        initialText.length + finalText.length, 0
    )
    setText(rupee)
}

/**
 * Builds "min - max" as the hint, treating each amount as a symbol, a separator and digits. With
 * min "₹ 10" and max "₹ 500" (text length 12), the ranges passed are 0..1, 2..7, 7..8 and 9..12,
 * so index 1 and index 8 get no span. maxAmount needs at least two characters for the last range
 * to be valid.
 */
fun EditText.setHintRange(minAmount: String, maxAmount: String) {
    val rupee = SpannableString("$minAmount - $maxAmount")
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.SANS_SERIF)
    val customTypefaceSmall =
        CustomTypefaceSpan("", getRegularTypeface(context))

    rupee.setSpan(customTypefaceNormal, 0, 1, 0)
    rupee.setSpan(customTypefaceSmall, 2, minAmount.length + 3, 0)
    // Offset minAmount.length + 3 is the first character of maxAmount, just after the
    // three-character " - " separator.
    rupee.setSpan(CustomTypefaceSpan("", Typeface.SANS_SERIF), minAmount.length + 3, minAmount.length + 3 + 1, 0)
    rupee.setSpan(
        CustomTypefaceSpan("", getRegularTypeface(context)),
        minAmount.length + 3 + 2,
        minAmount.length + 3 + maxAmount.length,
        0
    )
    hint = rupee
}

/**
 * Uses the same offsets and preconditions as setErrorText, with the bundled bold font for the
 * surrounding text and the result set as the button label.
 */
fun Button.setButtonText(initialText: String = "", amount: String, finalText: String = "") {
    val rupee = SpannableString(initialText + amount + finalText)
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.SANS_SERIF)
    val customTypefaceSmall =
        CustomTypefaceSpan("", getBoldTypeface(context))

    rupee.setSpan(customTypefaceSmall, 0, initialText.length, 0)
    rupee.setSpan(
        customTypefaceNormal,
        initialText.length,
        initialText.length + 1,
        0
    )
    rupee.setSpan(
        customTypefaceSmall,
        initialText.length + 2,
        initialText.length + amount.length + finalText.length,
        0
    )
    text = rupee
}

/**
 * isBold picks semibold over regular for the text around the symbol. The offsets and minimum
 * lengths match setErrorText.
 */
fun TextView.setStyledText(
    initialText: String = "",
    amount: String,
    finalText: String = "",
    isBold: Boolean = false
) {
    val rupee = SpannableString(initialText + amount + finalText)
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.SANS_SERIF)
    val customTypefaceSmall =
        CustomTypefaceSpan("", if (isBold) getSemiBoldTypeface(context) else getRegularTypeface(context))

    rupee.setSpan(customTypefaceSmall, 0, initialText.length, 0)
    rupee.setSpan(
        customTypefaceNormal,
        initialText.length,
        initialText.length + 1,
        0
    )
    rupee.setSpan(
        customTypefaceSmall,
        initialText.length + 2,
        initialText.length + amount.length + finalText.length,
        0
    )
    setText(rupee)
}

/**
 * The ranges are contiguous, each ending where the next begins, so no character is skipped. amount
 * gets the system bold face, and the surrounding parts get the bundled bold font.
 */
fun TextView.setBoldAmountText(initialText: String = "", amount: String, finalText: String = "") {
    val rupee = SpannableString(initialText + amount + finalText)
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.DEFAULT_BOLD)
    val customTypefaceSmall =
        CustomTypefaceSpan("", getBoldTypeface(context))

    rupee.setSpan(customTypefaceSmall, 0, initialText.length, 0)
    rupee.setSpan(
        customTypefaceNormal, initialText.length,
        initialText.length + amount.length, 0
    )
    rupee.setSpan(
        customTypefaceSmall,
        initialText.length + amount.length,
        initialText.length + amount.length + finalText.length, 0
    )
    text = rupee
}

/**
 * The five parts alternate word and amount. For "Pay ", "₹100", " of ", "₹500", " total", the
 * ranges passed to setSpan are 0..4, 4..8, 8..12, 12..16 and 16..22. The amounts get the
 * DEFAULT_BOLD span object and the words get the regular one.
 */
fun TextView.setAmountSummaryText(initialText: String = "", amount: String,
                                  finalText: String = "", finalAmount: String = "", finalDes: String = "") {
    val rupee = SpannableString(initialText + amount + finalText + finalAmount + finalDes)
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.DEFAULT_BOLD)
    val customTypefaceSmall =
        CustomTypefaceSpan("", getRegularTypeface(context))

    rupee.setSpan(customTypefaceSmall, 0, initialText.length, 0)
    rupee.setSpan(
        customTypefaceNormal, initialText.length,
        initialText.length + amount.length, 0)
    rupee.setSpan(
        customTypefaceSmall,
        initialText.length + amount.length,
        initialText.length + amount.length + finalText.length, 0)
    rupee.setSpan(
        customTypefaceNormal,
        initialText.length + amount.length + finalText.length,
        initialText.length + amount.length + finalText.length + finalAmount.length, 0)
    rupee.setSpan(
        customTypefaceSmall,
        initialText.length + amount.length + finalText.length + finalAmount.length,
        initialText.length + amount.length + finalText.length + finalAmount.length + finalDes.length, 0)

    text = rupee
}

fun TextView.setPercentageText(initialText: String, initPercent: String,
                               midText: String, midPercent: String, finalDes: String, amount: String) {
    val rupee = SpannableString(initialText + initPercent + midText + midPercent + finalDes + amount)
    // This loads the bold font inline with the same fallback as getBoldTypeface, but a failure
    // here is not logged.
    val customTypefaceNormal =
        CustomTypefaceSpan("", try {
            ResourcesCompat.getFont(context, R.font.poppins_bold) ?: Typeface.DEFAULT_BOLD
        } catch (e: Exception) { Typeface.DEFAULT_BOLD })
    val customTypefaceSmall =
        CustomTypefaceSpan("", getRegularTypeface(context))
    // Only the trailing amount uses this plain system typeface. The two percent values get the
    // bold span, and the text parts get the regular span.
    val customDefaultStyle = CustomTypefaceSpan("", Typeface.DEFAULT)

    rupee.setSpan(customTypefaceSmall, 0, initialText.length, 0)
    rupee.setSpan(
        customTypefaceNormal, initialText.length,
        initialText.length + initPercent.length, 0)
    rupee.setSpan(
        customTypefaceSmall,
        initialText.length + initPercent.length,
        initialText.length + initPercent.length + midText.length, 0)
    rupee.setSpan(
        customTypefaceNormal,
        initialText.length + initPercent.length + midText.length,
        initialText.length + initPercent.length + midText.length + midPercent.length, 0)
    rupee.setSpan(
        customTypefaceSmall,
        initialText.length + initPercent.length + midText.length + midPercent.length,
        initialText.length + initPercent.length + midText.length
                + midPercent.length + finalDes.length, 0)
    // As the last part, this range ends at the full string length.
    rupee.setSpan(
        customDefaultStyle,
        initialText.length + initPercent.length + midText.length + midPercent.length + finalDes.length,
        initialText.length + initPercent.length + midText.length
                + midPercent.length + finalDes.length + amount.length, 0)

    text = rupee
}

/**
 * A space is appended to the symbol, and rupeeSymbol.length includes it, so the SANS_SERIF range
 * covers the symbol and the space, while the amount starts right after them in semibold.
 */
fun TextView.setRupeeAmount(amount: String) {
    val rupeeSymbol = context.getString(R.string.rupee) + " "
    val rupee = SpannableString(rupeeSymbol + amount)
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.SANS_SERIF)
    val customTypefaceSmall =
        CustomTypefaceSpan("", getSemiBoldTypeface(context))

    rupee.setSpan(customTypefaceNormal, 0, rupeeSymbol.length, 0)
    rupee.setSpan(
        customTypefaceSmall,
        rupeeSymbol.length,
        rupeeSymbol.length + amount.length,
        0
    )
    setText(rupee)
}

/**
 * The same layout as setRupeeAmount, but isBold picks the bundled bold font over regular for the
 * digits, and the result replaces the field's contents.
 */
fun EditText.setRupeeEditAmount(amount: String, isBold: Boolean = false) {
    val rupeeSymbol = context.getString(R.string.rupee) + " "
    val rupee = SpannableString(rupeeSymbol + amount)
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.SANS_SERIF)
    val customTypefaceSmall =
        CustomTypefaceSpan("", if(isBold) getBoldTypeface(context) else getRegularTypeface(context))
    rupee.setSpan(customTypefaceNormal, 0, rupeeSymbol.length, 0)
    rupee.setSpan(
        customTypefaceSmall,
        rupeeSymbol.length,
        rupeeSymbol.length + amount.length,
        0
    )
    setText(rupee)
}

/**
 * This is the TextView counterpart of setRupeeEditAmount, with the same offsets and the same bold
 * or regular choice.
 */
fun TextView.setRupeeTextAmount(amount: String, isBold: Boolean = false) {
    val rupeeSymbol = context.getString(R.string.rupee) + " "
    val rupee = SpannableString(rupeeSymbol + amount)
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.SANS_SERIF)
    val customTypefaceSmall =
        CustomTypefaceSpan("", if(isBold) getBoldTypeface(context) else getRegularTypeface(context))
    rupee.setSpan(customTypefaceNormal, 0, rupeeSymbol.length, 0)
    rupee.setSpan(
        customTypefaceSmall,
        rupeeSymbol.length,
        rupeeSymbol.length + amount.length,
        0
    )
    setText(rupee)
}

/**
 * The outer parts get the bold font from getBoldFallbackTypeface, and the middle part gets the
 * regular font. The contiguous ranges leave no gaps.
 */
fun TextView.setThreePartText(
    initialText: String = "",
    midText: String = "",
    finalText: String = ""
) {
    val rupee = SpannableString("$initialText$midText$finalText")
    val customTypefaceSmall =
        CustomTypefaceSpan("", getRegularTypeface(context))
    val customTypefaceNormal =
        CustomTypefaceSpan("", getBoldFallbackTypeface(context))

    rupee.setSpan(customTypefaceNormal, 0, initialText.length, 0)
    rupee.setSpan(customTypefaceSmall, initialText.length, initialText.length + midText.length, 0)
    rupee.setSpan(
        customTypefaceNormal,
        initialText.length + midText.length,
        initialText.length + midText.length + finalText.length,
        0
    )
    text = rupee
}

/**
 * The symbol is appended with no space. The SANS_SERIF range is one character long, so it covers
 * the whole symbol only when the resource string is a single UTF-16 unit.
 */
fun TextView.setRupeeSuffixText(initialText: String = "") {
    val rupeeSymbol = context.getString(R.string.rupee)
    val rupee = SpannableString("$initialText$rupeeSymbol")
    val customTypefaceNormal =
        CustomTypefaceSpan("", Typeface.SANS_SERIF)
    val customTypefaceSmall =
        CustomTypefaceSpan("", getRegularTypeface(context))

    rupee.setSpan(customTypefaceSmall, 0, initialText.length, 0)
    rupee.setSpan(
        customTypefaceNormal,
        initialText.length,
        initialText.length + 1,
        0
    )
    text = rupee
}

fun getBoldTypeface(context: Context): Typeface {
    return try {
        ResourcesCompat.getFont(context, R.font.poppins_bold) ?: Typeface.DEFAULT_BOLD
    } catch (e: Exception) {
        Timber.d(e)
        Typeface.DEFAULT_BOLD
    }
}

/**
 * This loads the same font with the same fallback and logging as getBoldTypeface. setThreePartText
 * calls this one.
 */
fun getBoldFallbackTypeface(context: Context): Typeface {
    return try {
        ResourcesCompat.getFont(context, R.font.poppins_bold) ?: Typeface.DEFAULT_BOLD
    } catch (e: Exception) {
        Timber.d(e)
        Typeface.DEFAULT_BOLD
    }
}

/**
 * When the medium font cannot be loaded, it falls back to the system bold face rather than a
 * medium weight.
 */
fun getMediumTypeface(context: Context): Typeface {
    return try {
        ResourcesCompat.getFont(context, R.font.poppins_medium) ?: Typeface.DEFAULT_BOLD
    } catch (e: Exception) {
        Timber.d(e)
        Typeface.DEFAULT_BOLD
    }
}
