package leadstage

/** How far a lead has gone, in order: a lead at NEW or below has not been called yet. */
enum class LeadStage(val code: Int, vararg val statuses: String) {
    NEW(1, "priority", "callback", "new"),
    ATTEMPTED(2, "attempted"),
    CONNECTED(3, "connected", "chat", "followup"),
    APPOINTMENT(4, "appointment"),
    CONVERTED(5, "jobdone", "reviewed");

    companion object {
        /** The stage of a lead's DisplayStatus; an unknown status counts as NEW. */
        fun of(status: String): LeadStage = values().firstOrNull { status.lowercase() in it.statuses } ?: NEW
    }
}

/** The status filter text of the All tab (every status). */
enum class LeadStatusFilter(val code: Int) {
    ALL(10),
}
