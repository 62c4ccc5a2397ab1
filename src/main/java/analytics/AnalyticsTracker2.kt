package analytics

import android.os.Bundle
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The lead screens' events, sent as simple events of the screen they happen on. */
object AnalyticsTracker2 {
    private fun track(screen: ScreenName, action: String, label: String = "") =
        GoogleAnalyticsTracker.trackSimpleEvent(screen.name, action, label)

    /** The service delivery screen's buttons: the lead's parameters, the screen, and where the lead came from. */
    fun trackClick(screen: ScreenName) = track(screen, "CLICK")

    fun trackLeadStatusUpdate(params: Bundle) = track(ScreenName.LEAD_DETAILS, "LEAD_STATUS_UPDATE", params.toString())

    fun trackSubmitClick(params: Bundle, screen: ScreenName, source: String) = track(screen, "SERVICE_DELIVERY_SUBMIT", "$source $params")

    fun trackBackClick(params: Bundle, screen: ScreenName, source: String) = track(screen, "SERVICE_DELIVERY_BACK", "$source $params")

    fun trackCancelClick(params: Bundle, screen: ScreenName, source: String) = track(screen, "SERVICE_DELIVERY_CANCEL", "$source $params")

    fun trackAttachmentClick(params: Bundle, label: String, screen: ScreenName, source: String) =
        track(screen, "SERVICE_DELIVERY_ATTACHMENT", "$label $source $params")

    fun trackLinkToggle(params: Bundle, action: String, screen: ScreenName, source: String) =
        track(screen, "SERVICE_DELIVERY_LINK_$action", "$source $params")

    /** The custom tag dialog: closed, a tag of the business's own added, tags put on the lead. */
    fun trackTagPopupClose(event: AnalyticsEvent) = GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "TAG_POPUP_CLOSE", "")

    fun trackAddCustomTag(event: AnalyticsEvent) = GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "TAG_CUSTOM_ADD", "")

    fun trackSubmitTags(event: AnalyticsEvent) = GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "TAG_SUBMIT", "")

    /** A quote given, cancelled or started (offer) on a lead: the lead's parameters, from that screen, for that lead. */
    fun trackEvent(type: FeedbackType, event: AnalyticsEvent, params: Bundle) =
        GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, type.category, params.toString())

    /** The reminder and appointment pickers: a time set or the picker cancelled. */
    fun trackReminderSet(event: AnalyticsEvent) = GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "REMINDER_SET", "")

    fun trackReminderCancel(event: AnalyticsEvent) = GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "REMINDER_CANCEL", "")

    fun trackDateSelected(event: AnalyticsEvent) = GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "DATE_SELECTED", "")

    fun trackQuoteSubmit(params: Bundle, event: AnalyticsEvent, leadId: Long) =
        GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "QUOTE_SUBMIT", "$leadId $params")

    fun trackQuoteCancel(params: Bundle, event: AnalyticsEvent, leadId: Long) =
        GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "QUOTE_CANCEL", "$leadId $params")

    fun trackOfferLead(params: Bundle, event: AnalyticsEvent, leadId: Long) =
        GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, "OFFER_LEAD", "$leadId $params")

    fun logNotification(bundle: Bundle, screen: ScreenName) = track(screen, "OPENED_FROM_NOTIFICATION", bundle.toString())

    fun logDeepLink(screen: ScreenName) = track(screen, "OPENED_FROM_DEEP_LINK")

    fun logNudge(screen: ScreenName) = track(screen, "OPENED_FROM_NUDGE")

    fun logSearch(screen: ScreenName) = track(screen, "LEAD_SEARCH")

    fun logTabEvent(screen: ScreenName, action: String) = track(screen, action)

    fun logSortEvent(screen: ScreenName, action: String) = track(screen, action)

    fun logConvertTab(screen: ScreenName) = track(screen, "LEAD_CONVERT_TAB_CLICK")

    fun logAllLeadsTab(screen: ScreenName) = track(screen, "LEAD_ALL_TAB_CLICK")

    fun logAdvanceFilterClick(screen: ScreenName) = track(screen, "LEAD_ADVANCE_FILTER_CLICK")

    fun logUnattemptView(screen: ScreenName) = track(screen, "LEAD_UNATTEMPT_VIEW")

    fun logUnattemptClear(screen: ScreenName) = track(screen, "LEAD_UNATTEMPT_CLEAR")

    fun logUpgradeClick(screen: ScreenName) = track(screen, "LEAD_UPGRADE_CLICK")

    fun logLeadCall(leadId: Long) = GoogleAnalyticsTracker.trackSimpleEvent("LEAD", "LEAD_CALL", leadId.toString())

    fun logCallLogSync(leadId: Long) = GoogleAnalyticsTracker.trackSimpleEvent("LEAD", "LEAD_CALL_LOG_SYNC", leadId.toString())

    fun trackFromDateClick(screen: ScreenName) = track(screen, "FILTER_FROM_DATE_CLICK")

    fun trackToDateClick(screen: ScreenName) = track(screen, "FILTER_TO_DATE_CLICK")

    fun trackApplyFilters(screen: ScreenName) = track(screen, "FILTER_APPLY")

    fun trackClearFilters(screen: ScreenName) = track(screen, "FILTER_CLEAR")

    fun trackCloseFilter(screen: ScreenName) = track(screen, "FILTER_CLOSE")

    fun trackTodayFilter(screen: ScreenName) = track(screen, "FILTER_TODAY")

    fun trackLast7DaysFilter(screen: ScreenName) = track(screen, "FILTER_LAST_7_DAYS")

    fun trackLast30DaysFilter(screen: ScreenName) = track(screen, "FILTER_LAST_30_DAYS")

    fun trackCustomDateFilter(screen: ScreenName) = track(screen, "FILTER_CUSTOM_DATE")

    fun trackRoleFilter(screen: ScreenName, role: String) = track(screen, "FILTER_ROLE", role)

    /** The lead status feedback's job-done steps. */
    fun trackJobDone(type: FeedbackType, screen: ScreenName, params: Bundle) = track(screen, "JOB_DONE", "${type.category} $params")

    fun trackOtpRequested(type: FeedbackType, screen: ScreenName, params: Bundle) = track(screen, "OTP_REQUESTED", "${type.category} $params")

    fun trackJobConfirmation(type: FeedbackType, screen: ScreenName, params: Bundle) = track(screen, "JOB_CONFIRMATION", "${type.category} $params")

    fun trackOtpVerified(type: FeedbackType, screen: ScreenName, params: Bundle) = track(screen, "OTP_VERIFIED", "${type.category} $params")

    fun trackFeedbackSubmitted(screen: ScreenName) = track(screen, "FEEDBACK_SUBMITTED")
    fun logCourseClick(screen: ScreenName) = track(screen, "COURSE_CLICK")
    /** The needs cards of the profile tab: edit, save and cancel; a screen's save (brand mapping). */
    fun trackEditNeedsClicked(screen: ScreenName) = track(screen, "NEEDS_EDIT")

    fun trackSaveNeedsClicked(screen: ScreenName) = track(screen, "NEEDS_SAVE")

    fun trackCancelNeedsClicked(screen: ScreenName) = track(screen, "NEEDS_CANCEL")

    fun trackSaveClicked(screen: ScreenName) = track(screen, "SAVE")
}
