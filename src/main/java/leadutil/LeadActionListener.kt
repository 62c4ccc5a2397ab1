package leadutil

import leadmodel.LeadActionItem

/** The actions on a lead row that go to the server. */
interface LeadActionListener {
    fun updateStarredLead(item: LeadActionItem?)

    fun updateJobDone(item: LeadActionItem?)

    fun rejectSuggestedLead(leadId: Long, position: Int)

    fun askForRatings(leadId: Long, position: Int)
}
