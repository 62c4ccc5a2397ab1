/*
 * Validates sign-in input. validateMobileNumber reduces a mobile number to one of the integer
 * codes EMPTY, INVALID_MOBILE or NO_ERROR, and getErrorMessage turns a code into a localized
 * message. isValidOtp checks a one-time code on its own.
 */
package auth

import android.content.Context
import com.evrodex.businessapp.R

class InputValidator {
    companion object {
        /** Whether [text] holds anything but letters, digits, spaces, dots and apostrophes. */
        fun hasSpecialCharacters(text: String) = text.any { !it.isLetterOrDigit() && it != ' ' && it != '.' && it != '\'' }

        fun hasDigits(text: String) = text.any { it.isDigit() }
        const val NO_ERROR: Int = 3

        const val EMPTY = 1

        /**
         * Returns an empty string when context is null; NO_ERROR and any unknown code fall to the
         * else branch and get the generic error text.
         */
        fun getErrorMessage(error: Int, context: Context?): String {
            return when (error) {
                EMPTY -> context?.getString(R.string.prompt_mobile) ?: ""
                INVALID_MOBILE -> context?.getString(R.string.invalid_mobile_no) ?: ""
                else -> context?.getString(R.string.error_unknown_error) ?: ""
            }
        }

        /**
         * Checks run in order on the trimmed input, and the first match wins, so non-digit input
         * is rejected before its length is checked.
         */
        fun validateMobileNumber(mobileNumber: String): Int {
            val mobile = mobileNumber.trim()
            return when {
                mobile.isBlank() -> EMPTY
                !mobile.matches(Regex("\\d+")) -> INVALID_MOBILE
                // Accepts exactly 10 digits, or 12 digits that begin with "99": "9876543210"
                // passes, "991234567890" passes, "881234567890" fails.
                mobile.length != 10 && !(mobile.length == 12 && mobile.startsWith("99")) -> INVALID_MOBILE
                // The first digit must be 6 to 9; a 12-digit number has already passed this
                // because it starts with 9.
                mobile[0] != '9' && mobile[0] != '8' && mobile[0] != '7' && mobile[0] != '6' -> INVALID_MOBILE
                else -> NO_ERROR
            }
        }

        const val INVALID_MOBILE: Int = 2

        /**
         * Exactly six ASCII-or-Unicode digits, e.g. "123456"; "12345" or "12a456" fail.
         */
        fun isValidOtp(input: String): Boolean {
            return input.length == 6 && input.matches(Regex("\\d+"))
        }
    }
}
