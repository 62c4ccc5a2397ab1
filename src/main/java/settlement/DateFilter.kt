package settlement

/** The period that the settlement summary covers. */
sealed class DateFilter {
    /** The last [days] days; 0 for all time. */
    data class Days(val days: Short) : DateFilter()
}
