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
}

/** The server's answer to the feedback: whether it was taken, what the screen does next (a ComplaintAction code), and the message. */
class FeedbackResult(
    @SerializedName("IsSuccess") val isSuccess: Boolean = false,
    @SerializedName("ActionCode") val actionCode: Int = 0,
    @SerializedName("Message") val message: String? = null,
)

object FeedbackResultUtils {
    fun getAction(result: FeedbackResult): ComplaintAction = ComplaintAction.fromCode(result.actionCode)
}
