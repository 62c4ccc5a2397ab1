package calltrack

import analytics.AnalyticsTracker2
import leadmodel.LeadDetail

/** Reports the calls the business places to its leads' customers. */
object CallTracker {
    fun track(lead: LeadDetail) = AnalyticsTracker2.logLeadCall(lead.leadId)
}
