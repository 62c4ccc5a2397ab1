package app.business.shared.core.constant

/** Where a customer's feedback on a lead stands. */
enum class FeedbackStatus(val value: Int) {
    NONE(0),
    PROCESSING(1),
    RECEIVED(2),
}
