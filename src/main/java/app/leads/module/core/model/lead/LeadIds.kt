package app.leads.module.core.model.lead

import app.business.shared.core.model.lead.isClosed
import leadmodel.Lead

/** The UNR (user need request) id of a lead. */
fun unrIdOf(lead: Lead): Long = lead.leadId

fun isLeadClosed(lead: Lead): Boolean = lead.isClosed()
