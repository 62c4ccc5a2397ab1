package com.evrodex.businessapp.lead.utils

import lead.buildLeadEvent
import lead.getLeadSource as leadSourceOf

/** Helpers that the lead screens, workers and services share. */
object LeadUtils {

    /** The lead feedback screens' title, on their action bar. */
    fun setTitle(title: String, actionBar: androidx.appcompat.app.ActionBar?) {
        actionBar?.title = title
    }

    @Volatile
    private var syncRunning = false

    /** Set while InteractionSyncService runs, so no second sync is started beside it. */
    fun setSyncRunning(state: Boolean) {
        syncRunning = state
    }

    fun isSyncRunning(): Boolean = syncRunning

    /** A call to the lead reached the server: a lead not called before is attempted now, here as there. */
    fun onCallInteractionSynced(leadId: Long, contactNumber: String) {
        val localData = com.evrodex.businessapp.lead.db.LeadLocalData()
        val lead = localData.getLead(leadId) ?: return
        if (leadstage.LeadStage.of(lead.displayStatus) == leadstage.LeadStage.NEW && lead.phone == contactNumber) {
            localData.saveLead(lead.copy(displayStatus = "attempted"))
        }
    }

    /** The lead's status (DisplayStatus) on its label. */
    fun updateStatusLabel(lead: leadmodel.Lead, label: android.widget.TextView?) {
        label?.text = lead.displayStatus
    }

    /** What the service delivery screen said about the delivered service. */
    fun showServiceDescription(description: String?, activity: android.app.Activity) {
        if (description.isNullOrBlank()) return
        androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(description).setPositiveButton(android.R.string.ok, null).show()
    }

    // The service delivery screen's checks, from the lead's stage and its booking price (the first section's amount paid
    // online against its total), and the bonus the job earns.

    fun toAnalyticsPayload(lead: leadmodel.Lead, type: analytics.FeedbackType): android.os.Bundle = buildLeadEvent(lead, type)

    /** The event type of a lead's action: the action's own type. */
    fun resolveFeedbackType(lead: leadmodel.Lead, type: analytics.FeedbackType) = type

    fun getAnalyticsParams(lead: leadmodel.Lead): android.os.Bundle = buildLeadEvent(lead, analytics.FeedbackType.LEAD)

    fun getLeadSource(lead: leadmodel.Lead): String = leadSourceOf(lead)

    private fun stage(lead: leadmodel.Lead?) = leadstage.LeadStage.of(lead?.displayStatus.orEmpty())

    fun canDeliverService(lead: leadmodel.Lead?) = lead != null && stage(lead) != leadstage.LeadStage.NEW && !isServiceDelivered(lead)

    fun isServiceDelivered(lead: leadmodel.Lead?) = stage(lead) == leadstage.LeadStage.CONVERTED

    private fun paid(lead: leadmodel.Lead?) = lead?.sections?.firstOrNull()?.price?.amount ?: 0

    private fun total(lead: leadmodel.Lead?) = lead?.sections?.firstOrNull()?.price?.total ?: 0

    fun hasAdvancePayment(lead: leadmodel.Lead?) = paid(lead) > 0 && paid(lead) < total(lead)

    fun isAdvanceLeadWithZeroRemaining(lead: leadmodel.Lead?) = paid(lead) > 0 && paid(lead) == total(lead) && lead?.isPaid != true

    fun isFullPaidOrOnlineWithNegativeRemaining(lead: leadmodel.Lead?) = paid(lead) > 0 && paid(lead) > total(lead)

    fun isFullPaidOrOnlineWithPositiveRemaining(lead: leadmodel.Lead?) = (lead?.isPaid == true || paid(lead) > 0) && paid(lead) < total(lead)

    fun isBonusEligible(lead: leadmodel.Lead?) = getBonusAmount(lead) > 0

    fun getBonusAmount(lead: leadmodel.Lead?) = lead?.bonusAmount ?: 0

    // The lead status feedback's checks.

    fun isBonusAvailable(lead: leadmodel.Lead?) = isBonusEligible(lead)

    fun bonusAmount(lead: leadmodel.Lead?) = getBonusAmount(lead)

    /** A lead the business has spoken to offers every status (negotiating and job done too). */
    fun showsAllFeedbackOptions(lead: leadmodel.Lead?) = hasSpokenToCustomer(lead)

    fun feedbackType(lead: leadmodel.Lead?, type: analytics.FeedbackType) = type

    /** The job is done (the lead went all the way). */
    fun isConverted(lead: leadmodel.Lead?) = isServiceDelivered(lead)

    fun isNotConverted(lead: leadmodel.Lead?) = lead?.displayStatus.equals(leadoption.AppointmentType.NOT_CONVERTED.status, true)

    /** A lead not called yet takes no not-converted feedback. */
    fun isFeedbackAttemptBlocked(lead: leadmodel.Lead) = stage(lead) == leadstage.LeadStage.NEW

    fun hasSpokenToCustomer(lead: leadmodel.Lead?) = stage(lead).code >= leadstage.LeadStage.CONNECTED.code

    /** A lead not paid through the app is delivered only after speaking to the customer. */
    fun requiresCustomerContact(lead: leadmodel.Lead?) = lead != null && !lead.isPaid

    /** A paid booking is delivered through the service delivery steps. */
    fun isServiceDeliveryFlow(lead: leadmodel.Lead?) = lead?.isPaid == true

    /** A paid booking with no service date yet needs the delivery details first. */
    fun needsServiceDeliveryDetails(lead: leadmodel.Lead) = lead.isPaid && jobDoneDate(lead).isBlank()

    /** The customer confirms a paid job with a code. */
    fun isOtpRequired(lead: leadmodel.Lead) = lead.isPaid

    fun trackingBundle(lead: leadmodel.Lead?): android.os.Bundle =
        lead?.let { getAnalyticsParams(it) } ?: android.os.Bundle()

    /** The service date the customer asked for ("" when none). */
    fun jobDoneDate(lead: leadmodel.Lead?): String =
        lead?.dates.orEmpty().flatMap { it.items.orEmpty() }.firstOrNull { it.name == "ServiceDate" }?.value.orEmpty()

    fun costOfService(lead: leadmodel.Lead?): Double = total(lead).toDouble()

    fun userNeedRequestId(lead: leadmodel.Lead?): Long = lead?.leadId ?: 0L

    // The appointment fragment's names.

    fun getLeadId(lead: leadmodel.Lead?): Long = userNeedRequestId(lead)

    /** The kind of lead (a booking or an enquiry) that its detail is asked for with; "" without a lead. */
    fun getLeadType(lead: leadmodel.Lead?): String = lead?.let { getLeadSource(it) }.orEmpty()

    /** A slot is fixed with the customer (the lead's first slot is its appointment). */
    fun hasAppointment(lead: leadmodel.Lead): Boolean = lead.slots.isNotEmpty()
}
