package app.business.shared.core.analytics.events

import android.os.Bundle
import app.analytics.firebase.FirebaseTracker

/** The lead detail screen's events: logged under the "Lead" category (or the screen's own), with the screen as label. */
object LeadAnalytics {

    private const val CATEGORY = "Lead"

    private fun log(action: String, screen: Any?, category: Any? = null, params: Bundle? = null, value: Long = 0) {
        FirebaseTracker.trackEvent(category?.toString() ?: CATEGORY, action, screen?.toString(), value, params)
    }

    private fun labelled(label: String?) = Bundle().apply { putString("label", label) }

    fun trackConfirmYes(screen: Any?) = log("ConfirmYes", screen)
    fun trackReminderTriggered() = log("UserFreeReminderShown", null)
    fun trackReminderCancelled() = log("UserFreeReminderCancelled", null)
    fun trackConfirmNo(screen: Any?) = log("ConfirmNo", screen)
    fun logConfirmationDeclined(screen: Any?) = log("ConfirmationDeclined", screen)
    fun trackVerified(screen: Any?) = log("OtpVerified", screen)
    fun trackOtpFailed(screen: Any?) = log("OtpFailed", screen)
    fun trackPremium(screen: Any?) = log("PremiumLead", screen)
    fun trackPremiumQuoteClick(screen: Any?) = log("PremiumQuoteClick", screen)
    fun trackPayNow(leadType: Int) = log("PayNow", null, params = Bundle().apply { putInt("leadType", leadType) })

    fun trackActionInProgress(category: Any?, screen: Any?, label: String?) = log("ActionInProgress", screen, category, labelled(label))
    fun trackAction(category: Any?, screen: Any?, label: String?) = log("Action", screen, category, labelled(label))
    fun trackAction(source: Any?, screen: Any?, params: Bundle) = log("Action", screen, null, params)
    fun trackLeadAction(category: Any?, screen: Any?, label: String?) = log("LeadAction", screen, category, labelled(label))

    fun trackDeepLink(params: Bundle, leadId: Long, screen: Any?) = log("OpenedByLink", screen, params = params, value = leadId)
    fun trackNotification(params: Bundle, leadId: Long, screen: Any?) = log("OpenedByNotification", screen, params = params, value = leadId)
    fun trackLeadOpened(params: Bundle, leadId: Long, screen: Any?) = log("Opened", screen, params = params, value = leadId)
    fun trackChat(params: Bundle, leadId: Long, screen: Any?) = log("OpenedByChat", screen, params = params, value = leadId)

    fun trackBusy(source: Any?, screen: Any?, params: Bundle) = log("CustomerBusy", screen, params = params)
    fun trackDetails(source: Any?, screen: Any?, params: Bundle) = log("Details", screen, params = params)
    fun trackDone(source: Any?, screen: Any?, params: Bundle) = log("ServiceDelivered", screen, params = params)
    fun trackRate(source: Any?, screen: Any?, params: Bundle) = log("Rate", screen, params = params)
    fun trackBooking(screen: Any?, params: Bundle) = log("Booking", screen, params = params)
    fun trackLeadView(category: Any?, screen: Any?, params: Bundle) = log("View", screen, category, params)

    fun trackSendQuoteClick(category: Any?, screen: Any?, params: Bundle) = log("SendQuoteClick", screen, category, params)
    fun trackAppointmentClick(category: Any?, screen: Any?, params: Bundle) = log("AppointmentClick", screen, category, params)
    fun trackPaymentRequestClick(category: Any?, screen: Any?, params: Bundle) = log("PaymentRequestClick", screen, category, params)
    fun trackSendQuotePmClick(category: Any?, screen: Any?, params: Bundle) = log("SendQuotePmClick", screen, category, params)
    fun trackScreenView(screen: Any?) = log("ScreenView", screen)
    fun trackScreenView(leadId: Long, screen: Any?) = log("ScreenView", screen, value = leadId)
    fun trackChatClicked(leadId: Long, screen: Any?) = log("ChatClick", screen, value = leadId)
    fun trackCloseClicked(leadId: Long, screen: Any?) = log("CloseClick", screen, value = leadId)
    fun trackTitleClick(leadId: Int) = log("NoteTitleClick", null, value = leadId.toLong())
    fun trackDescriptionClick(leadId: Int) = log("NoteDescriptionClick", null, value = leadId.toLong())
    fun trackReminderChecked(leadId: Int) = log("NoteReminderChecked", null, value = leadId.toLong())
    fun trackReminderRemoved(leadId: Int) = log("NoteReminderRemoved", null, value = leadId.toLong())
    fun trackReminderSet(leadId: Int) = log("NoteReminderSet", null, value = leadId.toLong())
    fun trackNoteSaved(leadId: Int) = log("NoteSaved", null, value = leadId.toLong())
    fun trackAddNoteClicked(leadId: Int) = log("AddNoteClick", null, value = leadId.toLong())
    fun trackPaymentLinkClick(category: Any?, status: String, screen: Any?, params: Bundle) =
        log("PaymentLinkClick_$status", screen, category, params)
    fun trackEvent(leadId: Long, action: String, label: String?) = log(action, null, params = labelled(label), value = leadId)
    fun trackAmountFocus(source: Any?, screen: Any?, params: Bundle) = log("QuoteAmountFocus", screen, source, params)
    fun trackDescriptionFocus(source: Any?, screen: Any?, params: Bundle) = log("QuoteDescriptionFocus", screen, source, params)
    fun trackSendQuote(source: Any?, screen: Any?, params: Bundle) = log("SendQuote", screen, source, params)
    fun trackFeedback(params: Bundle) = log("Feedback", null, params = params)
}
