package leadinfo

/** Who and what a lead is about: the part of a Lead that the lead screens and notifications hand on. */
data class LeadInfo(
    val leadId: Long = 0,
    val needId: Long = 0,
    val businessId: Long = 0,
    val customerName: String = "",
    val phone: String = "",
    /** The business has opened the lead. */
    val isRead: Boolean = false,
    val categoryId: Long = 0,
)
