package app.business.leads.core.constants

/** Whether the business will travel to a lead in a containment zone, as the travel status request sends it. */
enum class TravelStatus(val code: Int) {
    TRAVEL_YES(1),
    TRAVEL_NO(2),
}

/** The state of a job OTP: sent to the customer, verified, or refused. */
enum class VerificationStatus(val code: Int) {
    UNKNOWN(0),
    SP_SENT_OTP(1),
    SP_VERIFIED_OTP(2),
    SP_INVALID_OTP(3);

    companion object {
        fun fromCode(code: Int): VerificationStatus = values().firstOrNull { it.code == code } ?: UNKNOWN
        fun from(code: Int): VerificationStatus = fromCode(code)
    }
}
