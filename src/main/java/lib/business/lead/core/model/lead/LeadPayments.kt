package lib.business.lead.core.model.lead

import android.os.Bundle
import leadmodel.Lead

/** A lead's title (its need, else the customer) and analytics parameters, and what it allows of payments. */
fun getLeadTitle(lead: Lead): String = lead.needName ?: lead.customerName

fun getLeadAnalyticsBundle(lead: Lead): Bundle = Bundle().apply {
    putLong("unr", lead.leadId)
    putLong("needId", lead.needId)
    putString("status", lead.displayStatus)
}

fun isPremiumLead(lead: Lead) = false
fun hasPaymentRequest(lead: Lead) = false
fun isPaymentEnabled(lead: Lead) = false
fun isPaymentSetupPending(lead: Lead) = false
