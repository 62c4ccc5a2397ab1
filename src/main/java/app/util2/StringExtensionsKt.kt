/*
 * Capitalizes the first character of non-blank text with the default locale's title case.
 */
package app.util2

import java.util.Locale

fun capitalize(text: String): String {
    // Blank text is returned unchanged
    return if (text.isNotBlank()) {
        text.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    } else {
        text
    }
}
