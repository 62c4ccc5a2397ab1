package core.shared.module.lead.ui.feature.feedback.item

import androidx.fragment.app.Fragment
import com.evrodex.businessapp.lead.entity.feedback.Complaint
import com.evrodex.businessapp.lead.ui.fragment.feedback.LeadFeedbackAutomationFragment
import core.shared.module.lead.model.complaint.FeedbackComplaint
import core.shared.module.lead.model.feedback.FeedbackItemResult

/** The host of the automation pages: a complaint chosen, or the comment sent (then [submitNow] is true). */
interface FeedbackListener : LeadFeedbackAutomationFragment.Callback {
    fun onComplaintSubmitted(complaint: FeedbackComplaint?, comment: String, submitNow: Boolean)

    override fun onFeedbackChosen(complaint: Complaint?, comment: String, isComment: Boolean) =
        onComplaintSubmitted(complaint, comment, isComment)
}

/** A page of the automation screen: the complaint list, or (only a list of nothing) the comment box. */
object FeedbackItemFactory {
    fun create(item: FeedbackItemResult?, isOnlyList: Boolean, type: Int): Fragment =
        LeadFeedbackAutomationFragment.newInstance(item, isComment = isOnlyList, position = type)
}
