package app.campaign.shared.core.type

/** Which way a transfer moves money: into the shown campaign, or out of it. */
enum class TransferType(val value: Int) {
    TRANSFER_IN(1),
    TRANSFER_OUT(2)
}
