package lib.business.lead.core.model.lead

import android.os.Bundle
import core.business.app.common.model.lead.LeadItemUtils
import leadmodel.Lead

/**
 * A lead's title (its need, else the customer) and analytics parameters, and what it allows of payments: a payment
 * can be asked for while its job is in progress, and until one is, its set-up is pending.
 */
fun getLeadTitle(lead: Lead): String = lead.needName ?: lead.customerName

fun getLeadAnalyticsBundle(lead: Lead): Bundle = Bundle().apply {
    putLong("unr", lead.leadId)
    putLong("needId", lead.needId)
    putString("status", lead.displayStatus)
}

fun isPremiumLead(lead: Lead) = LeadItemUtils.isPremiumLead(lead)
fun hasPaymentRequest(lead: Lead) = LeadItemUtils.hasPaymentRequest(lead)
fun isPaymentEnabled(lead: Lead) = LeadItemUtils.isInProgress(lead)
fun isPaymentSetupPending(lead: Lead) = isPaymentEnabled(lead) && !hasPaymentRequest(lead)
