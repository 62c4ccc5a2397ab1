package tracking

import analytics.AnalyticsEvent
import app.analytics.ScreenId
import app.analytics.firebase.GoogleAnalyticsTracker

/** The acquisition screens' taps, as events of the activation feature labelled with the screen they happen on. */
object AcquisitionTracker {
    private fun track(action: String, screen: AnalyticsEvent) =
        GoogleAnalyticsTracker.trackSimpleEvent(ScreenId.ACIA_ACTIVATION.name, action, screen.screenName)

    fun trackBusinessDetailsSkip(screen: AnalyticsEvent) = track("BUSINESS_DETAILS_SKIP", screen)
    fun trackBusinessDetailsNext(screen: AnalyticsEvent) = track("BUSINESS_DETAILS_NEXT", screen)
    fun trackCompanyDetailsSkip(screen: AnalyticsEvent) = track("COMPANY_DETAILS_SKIP", screen)
    fun trackCompanyDetailsNext(screen: AnalyticsEvent) = track("COMPANY_DETAILS_NEXT", screen)
    fun trackKycSkip(screen: AnalyticsEvent) = track("KYC_SKIP", screen)
    fun trackKycNext(screen: AnalyticsEvent) = track("KYC_NEXT", screen)
    fun trackActivationProceed(screen: AnalyticsEvent) = track("ACTIVATION_PROCEED", screen)
    fun trackCallClick(screen: AnalyticsEvent) = track("CALL_CLICK", screen)
    fun trackProceedClick(screen: AnalyticsEvent) = track("PROCEED_CLICK", screen)
    fun trackCloseClick(screen: AnalyticsEvent) = track("CLOSE_CLICK", screen)
    fun trackCancelClick(screen: AnalyticsEvent) = track("SCREEN_SHARE_CANCEL", screen)
    fun trackOkClick(screen: AnalyticsEvent) = track("SCREEN_SHARE_OK", screen)
    fun trackSkip(screen: AnalyticsEvent) = track("SKIP", screen)
    fun trackNotRegistered(screen: AnalyticsEvent) = track("NOT_REGISTERED", screen)
    fun trackScreenDone(screen: AnalyticsEvent) = track("SCREEN_DONE", screen)
    fun trackSubmitted(screen: AnalyticsEvent) = track("SUBMITTED", screen)
}
