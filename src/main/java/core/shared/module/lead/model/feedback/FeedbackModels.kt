package core.shared.module.lead.model.feedback

import com.evrodex.businessapp.lead.entity.feedback.Complaint
import com.google.gson.annotations.SerializedName
import core.shared.module.lead.constant.ComplaintAction
import core.shared.module.lead.model.complaint.QuotedAmount

/** The complaints a lead can take (the first page of the automation screen). */
class FeedbackItemResult(@SerializedName("Items") val items: List<Complaint> = emptyList()) {
    /** The complaint page's name for [items]. */
    val complaints: List<Complaint> get() = items
}

/** The not-converted feedback on a lead: the complaint, the comment and the fee quoted, with where the lead is. */
class FeedbackRequest(@SerializedName("UserNeedRequestId") val userNeedReqId: Long) {
    @SerializedName("BusinessId") var businessId: Long = 0
    @SerializedName("CategoryId") var categoryId: Long = 0
    @SerializedName("CategoryName") var categoryName: String = ""
    @SerializedName("CityId") var cityId: Long = 0
    @SerializedName("LocalityId") var localityId: Long = 0
    @SerializedName("ComplaintTypeId") var complaintTypeId: Int = 0
    @SerializedName("Comment") var comment: String = ""
    @SerializedName("ComplaintTitle") var complaintTitle: String = ""
    @SerializedName("QuotedAmount") var quotedAmount: QuotedAmount? = null

    // The older feedback screen's names (LeadFeedBackActivity): the complaint's id is its type, the category its
    // title, the source the lead's need; with the lead, its account and the day it was asked.

    var complaintId: Int
        get() = complaintTypeId
        set(value) { complaintTypeId = value }

    var category: String
        get() = complaintTitle
        set(value) { complaintTitle = value }

    var source: String
        get() = categoryName
        set(value) { categoryName = value }

    @SerializedName("LeadId") var leadId: Long = 0
    @SerializedName("CustomerId") var customerId: Long = 0
    @SerializedName("RequestDate") var requestDate: String? = null
}

/** The server's answer to the feedback: whether it was taken, what the screen does next (a ComplaintAction code), and the message. */
class FeedbackResult(
    @SerializedName("IsSuccess") val isSuccess: Boolean = false,
    @SerializedName("ActionCode") val actionCode: Int = 0,
    @SerializedName("Message") val message: String? = null,
) {
    /** The answer names an action, which the older feedback screen confirms or tells in a dialog. */
    fun isForwardable(): Boolean = ComplaintAction.fromCode(actionCode) != ComplaintAction.NONE
}

object FeedbackResultUtils {
    fun getAction(result: FeedbackResult): ComplaintAction = ComplaintAction.fromCode(result.actionCode)
}
