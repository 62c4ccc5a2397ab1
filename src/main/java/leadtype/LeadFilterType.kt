package leadtype

/**
 * The codes of the lead list's quick filters: a status category (the same codes the home lead card opens the list with:
 * 10 all, 120 not called yet, 190 called, 200 spoken to, 50 job done), a period in days, or a filter group.
 */
enum class LeadFilterType(val code: Int) {
    ALL(10),
    NEW(120),
    ATTEMPT(190),
    CONNECT(200),
    APPOINTMENT_FIX(130),
    CONVERT(50),
    SEVEN_DAYS(7),
    THIRTY_DAYS(30),
    LEAD_STATUS_FILTER(1),
    DATE_FILTER(2);

    fun id(): Int = code
}

/** The order a lead list is asked for in. */
enum class LeadSortType(val code: Int) {
    NONE(0),
    UN_ATTEMPT_CUSTOMER(1),
    AC_BOOKING_SORT(2),
}
