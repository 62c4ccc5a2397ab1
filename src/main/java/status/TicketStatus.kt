package status

/** A support ticket's state, as the ticket history shows it ("Open" when raised). */
enum class TicketStatus(val code: String) {
    OPEN("Open"),
    REOPENED("Reopened"),
    CLOSED("Closed")
}
