package enums

/** Where the payment of a booking order to the business stands (SettlementOrder.status). */
enum class SettlementStatus(val value: Int) {
    PROCESSING(1), SETTLED(2)
}

/** Whether the business joined the payment program, which settles booking orders to it. */
enum class PaymentProgramStatus(val value: Int) {
    None(0), Initiated(1), Completed(2)
}
