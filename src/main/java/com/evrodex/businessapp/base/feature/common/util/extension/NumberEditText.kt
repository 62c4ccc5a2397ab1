/*
 * An EditText whose input passes through a replaceable regex filter, digits only by default.
 * Matching text is kept, and a lone newline or a deletion also passes. Otherwise non-ASCII
 * characters are removed and an error is set.
 */
package com.evrodex.businessapp.base.feature.common.util.extension

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import java.util.regex.Pattern

@SuppressLint("AppCompatCustomView")
class NumberEditText(context: Context, attrs: AttributeSet) :
    EditText(context, attrs) {

    /**
     * This runs before nonAsciiPattern is initialized; the filter lambda reads that property only
     * when text arrives, after construction.
     */
    init {
        setupFilters()
    }

    private lateinit var inputFilter: InputFilter
    private val nonAsciiPattern: Pattern = Pattern.compile("[^\\p{ASCII}]")


    private fun setupFilters() {
        setInputFilter()
        filters = arrayOf(inputFilter)
    }

    // Accepts input matching the given pattern; otherwise strips non-ASCII characters and shows an error.
    fun setInputFilter(type: String = "^[0-9]+\$") {
        // type must match the whole inserted chunk. For example, with the default pattern, pasting
        // "12٣" fails the match, the non-ASCII digit is stripped, and "12" is inserted with the
        // error shown.
        inputFilter = InputFilter { source, start, end, dest, dstart, dend ->

            if (!(source.toString().matches(
                    (type).toRegex()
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

        // Assigning filters anew drops any LengthFilter, so setMaximumTextSize has to be called
        // after this to keep both filters.
        filters = arrayOf(inputFilter)
    }


    private fun showError() {
        error = "Please enter numbers only"
    }


    fun setMaximumTextSize(maxLength: Int) {
        val filterArray = arrayOf(inputFilter, InputFilter.LengthFilter(maxLength))
        filters = filterArray

    }
}
