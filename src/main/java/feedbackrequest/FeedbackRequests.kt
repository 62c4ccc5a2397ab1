package feedbackrequest

import com.google.gson.annotations.SerializedName

/** The call back reminder that goes with a feedback: its text, title, action and when it is due. */
data class FeedbackMessage(
    @SerializedName("Message") val message: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Action") val action: String,
    @SerializedName("ActionDateTime") val actionDateTime: String,
)

/** The fee quoted to the customer (an amount as typed), with its note and unit. */
data class QuotedPrice(
    @SerializedName("Amount") val amount: String,
    @SerializedName("Note") val note: String,
    @SerializedName("Unit") val unit: String,
)

/** Feedback on a lead still being negotiated: its status, the reminder and the quoted fee (none when left empty). */
data class LeadFeedbackRequest(
    @SerializedName("UserNeedId") val userNeedId: Long,
    @SerializedName("BrandingId") val brandingId: Long,
    @SerializedName("Unr") val unr: Long,
    @SerializedName("OrderId") val orderId: Long,
    @SerializedName("LeadStatus") val leadStatus: Int,
    @SerializedName("Feedback") val feedback: FeedbackMessage,
    @SerializedName("QuotedPrice") val quotedPrice: QuotedPrice?,
)

/** A lead converted: the fee of the service and the service date. */
data class LeadConversionRequest(
    @SerializedName("UserNeedId") val userNeedId: Long,
    @SerializedName("BrandingId") val brandingId: Long,
    @SerializedName("Unr") val unr: Long,
    @SerializedName("OrderId") val orderId: Long,
    @SerializedName("LeadStatus") val leadStatus: Int,
    @SerializedName("Amount") val amount: Long,
    @SerializedName("SvcDate") val svcDate: String,
    @SerializedName("Quote") val quote: String,
)

/** The reminder of a lead done (or skipped) after its conversion. */
data class ReminderStatusRequest(
    @SerializedName("ReminderId") val reminderId: Long,
    @SerializedName("PrefNo") val prefNo: String,
    @SerializedName("ReminderSkipped") val reminderSkipped: Boolean,
)
