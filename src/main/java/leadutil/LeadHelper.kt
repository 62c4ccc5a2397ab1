package leadutil

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker2
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.AppPreferences
import leadmodel.Lead
import leadtype.LeadFilterType

/** The lead list's helpers: its search field, its unfiltered request, and what a call to a new lead changes. */
object LeadHelper {

    /** The customer's locality, with its separator, or neither when the lead has none. */
    fun bindLocality(lead: Lead, locality: android.widget.TextView, separator: android.view.View) {
        locality.text = lead.locality.orEmpty()
        val shown = if (lead.locality.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        locality.visibility = shown
        separator.visibility = shown
    }

    /** The user the lead alerts are tracked for. */
    fun getUserId() = session.UserSession.getUserId()

    /** The new leads to alert the business of: those it has not opened yet. Call it off the main thread. */
    fun fetchLeads(localData: com.evrodex.businessapp.lead.db.LeadLocalData): List<Lead> = localData.getUnseenLeads()

    /** A lead the service delivery screens can work on: one with an id. */
    fun isLeadValid(lead: Lead?): Boolean = lead != null && lead.leadId > 0

    /** The category's services and the lead's own items in one list, in their order; an item named like a service replaces it. */
    fun mergeServices(services: List<service.ServiceItem>, items: List<service.ServiceItem>): List<service.ServiceItem> {
        val names = items.mapNotNull { it.group ?: it.title }.toSet()
        return (services.filter { (it.group ?: it.title) !in names } + items).sortedBy { it.order }
    }

    /** The job is done and verified: the screen closes, telling the lead detail (SERVICE_DELIVERY_STATUS_CODE 1). */
    fun showJobDone(status: service.JobStatus, isFromNudge: Boolean, activity: android.app.Activity) {
        activity.setResult(android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("SERVICE_DELIVERY_STATUS_CODE", 1)
            .putExtra("SERVICE_DELIVERY_DESCRIPTION", activity.getString(com.evrodex.businessapp.lead.R.string.service_delivered_description)))
        activity.finish()
    }

    fun styleSearchView(context: Context, searchView: SearchView) {
        val color = ContextCompat.getColor(context, R.color.black)
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)?.setColorFilter(color)
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.setColorFilter(color)
    }

    /** A new lead was called: one lead fewer waits for a call, and the unattempted page is to be loaded again. */
    fun markLeadAttempted() {
        AppPreferences.setUnattemptLeadCount(maxOf(0, AppPreferences.getUnattemptLeadCount() - 1))
        CallHelper.reloadPage = true
    }

    /** The category and period of the unfiltered list: the unattempted list always shows the leads not called yet. */
    fun getFilterValues(isUnattempted: Boolean, filterText: String, durationText: String): Pair<String?, String?> =
        if (isUnattempted) Pair(LeadFilterType.NEW.code.toString(), durationText) else Pair(filterText, durationText)

    fun logCallInteraction(lead: Lead, context: Context) = AnalyticsTracker2.logCallLogSync(lead.leadId)
}
