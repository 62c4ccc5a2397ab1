/*
 * Immutable record of a business's WhatsApp numbers, registration status, and bottom-sheet display
 * state and time.
 */
package app.whatsapp

data class WhatsAppBottomSheetShowEntity(
    val businessId: Long,
    val lastShownDateTime: Long,
    val primaryNo: String?,
    val whatsappNo: String?,
    val hasRegisteredWhatsApp: Boolean?,
    val hasDisplayed: Boolean?,
    val isEnabledForRole: Boolean?,
)
