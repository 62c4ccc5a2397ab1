package core.shared.module.lead.model.complaint

import com.google.gson.annotations.SerializedName

/** The automation screen's name for a complaint. */
typealias FeedbackComplaint = com.evrodex.businessapp.lead.entity.feedback.Complaint

/** The fee the business quoted the customer, as typed (with no currency or unit). */
class QuotedAmount(
    @SerializedName("Amount") val amount: String,
    @SerializedName("Currency") val currency: String,
    @SerializedName("Unit") val unit: String,
)
