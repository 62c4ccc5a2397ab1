package app.pricing

import n8.c_2

/**
 * success, result and errorMessages are all optional, so check each for null.
 */
data class InvestmentWrapper(
    @c_2("ErrorMessages") val errorMessages: List<ErrorMessagesItem?>? = null,
    @c_2("Success") val success: Boolean? = null,
    @c_2("Result") val result: InvestmentEntity? = null,
)
