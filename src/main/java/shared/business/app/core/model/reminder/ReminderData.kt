package shared.business.app.core.model.reminder

import com.google.gson.annotations.SerializedName

/** A reminder to call a lead's customer once the customer is free (the worker gets it as JSON). */
data class ReminderData(
    @SerializedName("phoneNumber") val phoneNumber: String = "",
    @SerializedName("needId") val needId: Long = 0,
    @SerializedName("customerName") val customerName: String = "",
    @SerializedName("bizId") val bizId: Long = 0,
)
