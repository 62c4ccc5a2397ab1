package app.lead.module.core.ui.feedback.fragment

import androidx.fragment.app.Fragment
import app.lead.module.core.model.complaint.ComplaintDetail
import com.evrodex.businessapp.lead.entity.feedback.Complaint
import com.evrodex.businessapp.lead.ui.fragment.feedback.LeadFeedbackAutomationFragment
import core.shared.module.lead.model.feedback.FeedbackItemResult

/** The older feedback screen's pages: a list of complaints, or (on a redirect) the comment box. */
object ComplaintPageContract {

    /** The host of the pages: a complaint chosen, or the comment sent (then shouldSubmit is true). */
    interface Listener : LeadFeedbackAutomationFragment.Callback {
        fun onComplaintSelected(complaintDetail: ComplaintDetail?, comment: String, shouldSubmit: Boolean)

        override fun onFeedbackChosen(complaint: Complaint?, comment: String, isComment: Boolean) =
            onComplaintSelected(complaint?.let(::ComplaintDetail), comment, isComment)
    }

    /** A page to show after the page [after], listing [complaints]. */
    class Page(val fragment: Fragment, val complaints: List<Complaint>, val after: Int)

    fun create(items: List<ComplaintDetail>?, redirect: Boolean, currentPage: Int): Page {
        val complaints = items.orEmpty().mapNotNull { it.complaint }
        val data = if (redirect) null else FeedbackItemResult(complaints)
        return Page(LeadFeedbackAutomationFragment.newInstance(data, isComment = redirect, position = currentPage), complaints, currentPage)
    }
}
