package com.evrodex.businessapp.lead.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.evrodex.businessapp.base.feature.common.extensions.formatIndianLong
import timber.log.Timber

/**
 * A TextWatcher to format numbers with a thousands separator in an EditText as the user types.
 */
class ThousandsSeparatorWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No action required
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No action required
    }

    override fun afterTextChanged(editable: Editable) {
        // setText below would fire afterTextChanged again, so the watcher detaches while it
        // rewrites the text.
        editText.removeTextChangedListener(this) // Prevent infinite loop during formatting

        try {
            if (editable.isNotEmpty()) {
                val originalString = editable.toString()

                // Remove any existing commas to handle the newly formatted string
                val cleanString = if (originalString.contains(",")) {
                    originalString.replace(",".toRegex(), "")
                } else {
                    originalString
                }

                // Throws NumberFormatException for non-digit input or values beyond
                // Long.MAX_VALUE. The text is then left as typed.
                val parsed = cleanString.toLong() // Convert the cleaned string to a number
                val formattedString = parsed.formatIndianLong() // Format the number with commas

                // Cursor is forced to the end, so an edit in the middle loses its position.
                editText.setText(formattedString) // Replace text in EditText

                // Move the cursor to the end of the text
                editText.setSelection(editText.text?.length ?: 0)
            }
        } catch (e: NumberFormatException) {
            // Handle invalid number format
            Timber.d(e)
        }

        // Placed after the try, so a parse failure still re-attaches the watcher.
        editText.addTextChangedListener(this) // Re-add the listener
    }
}
