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
    /** The service the customer asked for. */
    val needName: String? = null,
    /** The customer's mail address. */
    val email: String = "",
    /** Where the help page leads on after a call to the customer is recorded. */
    val redirectUrl: String? = null,
) {
    /** The names that the feedback screens read the same lead by. */
    val userNeedReqId: Long get() = leadId
    val id: String get() = leadId.toString()
    val mobileNumber: String get() = phone
    val leadName: String get() = customerName
    val leadFor: String? get() = needName
    /** Messages of the lead the business has not read: the lead itself until it is opened. */
    val unreadCount: Int get() = if (isRead) 0 else 1
}
