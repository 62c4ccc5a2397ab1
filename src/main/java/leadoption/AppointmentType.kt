package leadoption

/**
 * The feedback a business gives on a lead after a call: its code (the option's id and the FEEDBACK_OPTIONS extra) and
 * the status the lead then has on the server.
 */
enum class AppointmentType(val code: Int, val status: String) {
    NEGOTIATING(1, "followup"),
    NOT_CONVERTED(2, "notconverted"),
    HIRED(3, "appointment"),
    JOB_DONE(4, "jobdone");

    /** The name some screens give the code. */
    val state: Int get() = code
}
