package core.shared.module.lead.constant

/** What the automation screen does with the server's answer to a feedback. */
enum class ComplaintAction(val code: Int) {
    NONE(0),
    MESSAGE_SHEET_SUCCESS_CLOSE(1),
    MESSAGE_SHEET_ERROR_CLOSE(2),
    ACTION_SHEET(3),
    ACTION_SHEET_ERROR_CLOSE(4),
    ACTION_SHEET_BACK(5),
    MESSAGE_SHEET_APPOINTMENT_OPEN(6);

    companion object {
        fun fromCode(code: Int): ComplaintAction = values().firstOrNull { it.code == code } ?: NONE
    }
}

/** The kinds of complaint; a customer not picking up leaves the lead open. */
enum class ComplaintType(val code: Int) {
    CUSTOMER_NOT_PICKING(1),
    NOT_INTERESTED(2),
    HIRED_SOMEONE_ELSE(3),
    PRICE_TOO_HIGH(4),
    OTHER(5),
}
