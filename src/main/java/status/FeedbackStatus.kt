package status

/** The owner's answer on a support ticket's resolution; 0 when not given. */
enum class FeedbackStatus(val code: Int) {
    SATISFIED(1),
    NOT_SATISFIED(2)
}
