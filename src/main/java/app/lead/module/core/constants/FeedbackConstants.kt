package app.lead.module.core.constants

/** The kinds of rule a complaint is checked against before it is taken (see ComplaintRule). */
enum class RuleType(val code: Int) {
    NONE(0),
    /** A feedback item rated at least the threshold. */
    RATING(1),
    /** A feedback item given within the threshold's hours of the lead. */
    RESPONSE_TIME(2),
    /** No connected call rated at least the threshold. */
    ATTEMPT_SUCCESS(3),
    /** At least the threshold's number of attempts. */
    ATTEMPT_WITHIN_HRS(4);

    companion object {
        fun fromCode(code: Int): RuleType = values().firstOrNull { it.code == code } ?: NONE
    }
}

/**
 * What the older feedback screen does with the server's answer to a feedback, by the answer's action code (the codes of
 * ComplaintAction): the issues inform and close, e-mail opens the feedback page, WhatsApp the terms, redirect hands
 * the screen's intent back.
 */
enum class FeedbackAction(val code: Int) {
    NONE(0),
    SERVICE_ISSUE(1),
    SAFETY_ISSUE(2),
    EMAIL(3),
    WHATSAPP(4),
    REDIRECT(5),
    PRODUCT_ISSUE(6);

    companion object {
        fun fromCode(code: Int): FeedbackAction = values().firstOrNull { it.code == code } ?: NONE
    }
}

/** How a call of a lead's history went, by its status. */
enum class ConnectionStatus(val code: String) {
    CONNECTED("Connected"),
}
