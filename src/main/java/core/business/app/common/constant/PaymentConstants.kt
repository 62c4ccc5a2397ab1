package core.business.app.common.constant

/** The state of a lead's payment, and of the business's payment set-up. */
enum class PaymentStatus(val value: Int) {
    None(0),
    PAYMENT_PENDING(1),
    PAYMENT_SUCCESS(2),
    PAYMENT_FAILED(3),
    Completed(4),
}

/** What a lead's payment is for. */
enum class PaymentType(val value: Int, val label: String) {
    FULL_AMOUNT(1, "full"),
    ADVANCE_AMOUNT(2, "advance"),
    REMAINING_AMOUNT(3, "remaining");

    /** The service delivery screen's name for value. */
    val code: Int get() = value

    companion object {
        fun labelOf(value: Int) = values().firstOrNull { it.value == value }?.label.orEmpty()
    }
}
