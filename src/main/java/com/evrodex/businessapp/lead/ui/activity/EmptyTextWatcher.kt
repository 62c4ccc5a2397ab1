/*
 * Text watcher that, once the watched text is cleared, hands input back to focusField and disables
 * the three other fields; non-empty text leaves every field as it is.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EmptyTextWatcher(
        private val focusField: EditText,
        private val firstField: EditText,
        private val secondField: EditText,
        private val thirdField: EditText): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" here, so only a truly empty edit triggers the
        // reset.
        if (s.toString().isEmpty()) {
            focusField.isEnabled = true
            focusField.requestFocus()
            firstField.isEnabled = false
            secondField.isEnabled = false
            thirdField.isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
