package app.business.leads.core.model.lead

import app.business.lead.core.model.LeadUpdate
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey
import leadmodel.Lead

/** Saves the lead for later (bookmarks it) or takes it off the saved list. */
fun buildSaveForLaterRequest(lead: Lead?, saveForLater: Boolean) =
    LeadUpdate(lead?.leadId ?: 0, isStarred = saveForLater)

/** The analytics category of a lead's events: the detail screen's own. */
fun getEventCategory(lead: Lead, default: ExtraKey): ExtraKey = default

fun getNeedRequestId(lead: Lead): Long = lead.leadId
