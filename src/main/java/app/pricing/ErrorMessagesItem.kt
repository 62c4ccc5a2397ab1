package app.pricing

import n8.c_2

/**
 * Both fields may be null and must be checked before use.
 */
data class ErrorMessagesItem(
    @c_2("Message") val message: String? = null,
    @c_2("Code") val code: Int? = null,
)
