package app.lead.module.core.model.complaint

import com.evrodex.businessapp.lead.entity.feedback.Complaint
import com.google.gson.annotations.SerializedName

/** A complaint a lead can take, with the rules it is checked against (the complaint's own). */
class ComplaintDetail(val complaint: Complaint?) {
    val rules: List<ComplaintRule> get() = complaint?.rules.orEmpty()
}

/** A rule of a complaint: its kind (a RuleType code), its threshold, and the message shown when it fails. */
class ComplaintRule(
    @SerializedName("Enabled") val enabled: Boolean = false,
    @SerializedName("Code") val code: Int = 0,
    @SerializedName("Threshold") val threshold: Int = 0,
    @SerializedName("Message") val message: String? = null,
)
