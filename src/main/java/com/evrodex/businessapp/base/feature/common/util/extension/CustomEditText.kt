/*
 * An AppCompatEditText that screens every text change through one InputFilter built at
 * construction. Text made wholly of the listed letters, digits and symbols passes unchanged, and
 * so does a lone newline or an empty replacement (a deletion). Anything else has its non-ASCII
 * characters removed and an error set on the field.
 */
package com.evrodex.businessapp.base.feature.common.util.extension

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

class CustomEditText : AppCompatEditText {

    private lateinit var inputFilter: InputFilter
    private val nonAsciiPattern: Pattern = Pattern.compile("[^\\p{ASCII}]")

    constructor(context: Context) : super(context) {
        setupFilter()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupFilter()
    }

    // Accepts allowed input as is; otherwise strips non-ASCII characters and shows an error.
    private fun setupFilter() {

        // For example, pasting "aé" fails the allowed-set match, so "é" is stripped, "a" is
        // inserted and the error appears.
        inputFilter = InputFilter { source, start, end, dest, dstart, dend ->


            if (!(source.toString().matches(
                    ("^[a-zA-Z0-9\$&+,: ;=?@#|'<>.^*()%!~÷×₹{}`/-]+$").toRegex()
                ))
            ) {
                if ((source.toString().matches(("[\n]").toRegex()))) {
                    "\n"
                } else if ((source.toString().matches(("").toRegex()))) {
                    ""
                } else {
                    val specialCharacterMatcher = nonAsciiPattern.matcher(source)
                    showError()
                    specialCharacterMatcher.replaceAll("")
                }

            } else {
                source
            }
        }

        filters = arrayOf(inputFilter)
    }


    private fun showError() {
        error = "Please enter some valid value"
    }


    /**
     * The DigitsKeyListener limits which characters key input can produce; the character filter
     * still runs on whatever gets through.
     */
    fun setDigits(allowedValues: String) {
        this.keyListener = DigitsKeyListener.getInstance(allowedValues)
    }


    fun setMaximumTextSize(maxLength: Int) {

        // Keeps the character filter first and adds a length cap, so with 10 any insertion is cut
        // to whatever room is left under 10 characters.
        val filterArray = arrayOf(inputFilter, InputFilter.LengthFilter(maxLength))

        filters = filterArray

    }

}
