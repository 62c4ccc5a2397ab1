package app.core.shared.common.model.interaction

import com.google.gson.annotations.SerializedName

/**
 * One call between the business and a lead's customer, kept in the LeadCallInteraction table (keyed by its date) until
 * the server has it. syncStatus is 0 until a sync answers, then a SyncStatus value.
 */
data class CallInteraction(
    @SerializedName("date") val date: Long = 0,
    @SerializedName("userNeedRequestId") val leadId: Long = 0,
    @SerializedName("businessId") val businessId: Long = 0,
    @SerializedName("userMobileNo") val contactNumber: String = "",
    @SerializedName("callDuration") val duration: Long = 0,
    @SerializedName("syncStatus") var syncStatus: Int = 0,
    @SerializedName("recordingFileName") val recordingFileName: String? = null,
    @SerializedName("callerNumber") val callerNumber: String = "",
    @SerializedName("receiverNumber") val receiverNumber: String = "",
    @SerializedName("callType") val callType: String = "",
)

/** How the last upload of an interaction ended. */
enum class SyncStatus(val value: Int) {
    SUCCESS(1),
    FAILED(2),
}

fun CallInteraction.applySyncStatus(status: SyncStatus) {
    syncStatus = status.value
}
