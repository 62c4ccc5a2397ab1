package lib.business.lead.core.constant

/** The state of a payment link sent to a lead's customer. */
enum class PaymentLinkStatus(val value: Int) {
    NONE(0),
    PAYMENT_REQUESTED(1),
    PAYMENT_INITIATED(2),
    PAYMENT_SUCCESS(3),
    PAYMENT_REJECTED(4);

    companion object {
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: NONE
    }
}
