package com.evrodex.businessapp.home.analytics

import app.analytics.ScreenName
import app.analytics.firebase.FirebaseTracker

/** Taps on the home screen, logged to analytics with the screen they were made on. */
object AnalyticsTracker {
    private const val CATEGORY = "Home"

    private fun track(action: String, screen: ScreenName?) =
        FirebaseTracker.trackSimpleEvent(CATEGORY, action, screen?.name)

    fun trackChatOpen(screen: ScreenName) = track("ChatOpen", screen)
    fun trackNotificationOpen(screen: ScreenName) = track("NotificationOpen", screen)
    fun trackUpgradeNow(screen: ScreenName) = track("UpgradeNow", screen)
    fun trackUpgradeClick(screen: ScreenName) = track("UpgradeBanner", screen)
    fun trackAppointmentOpen(screen: ScreenName) = track("AppointmentOpen", screen)
    fun trackPaymentSuccess(screen: ScreenName) = track("PackageRequestSuccess", screen)
    fun trackPaymentFailure(screen: ScreenName) = track("PackageRequestFailure", screen)
    fun trackFeedbackOpen() = track("FeedbackOpen", ScreenName.HOME_SCREEN)
    fun trackSocialAuthOpen(screen: ScreenName) = track("SocialAuthOpen", screen)

    /* The rows of the "More" screen. */
    fun trackRateApp(screen: ScreenName) = track("RateApp", screen)
    fun trackRateAppDialog(screen: ScreenName) = track("RateAppFeedback", screen)
    fun trackRewards(screen: ScreenName) = track("Rewards", screen)
    fun trackScore(screen: ScreenName) = track("Score", screen)
    fun trackQuickTour(screen: ScreenName) = track("QuickTour", screen)
    fun trackContactSupport(screen: ScreenName) = track("ContactSupport", screen)
    fun trackFaq(screen: ScreenName) = track("Faq", screen)
    fun trackSettings(screen: ScreenName) = track("Settings", screen)
    fun trackViewCourses(screen: ScreenName) = track("ViewCourses", screen)
    fun trackRoiCalculator(screen: ScreenName) = track("RoiCalculator", screen)
    fun trackExecutiveManagement(screen: ScreenName) = track("ExecutiveManagement", screen)
    fun trackRefer(screen: ScreenName) = track("Refer", screen)
    fun trackScreen(screen: ScreenName) = track("Open", screen)
    fun logFaqClick(question: String, screen: ScreenName) = FirebaseTracker.trackSimpleEvent(CATEGORY, "FaqOpen", "${screen.name}-$question")
    fun trackCallSupport() = track("CallSupport", ScreenName.FAQ)
    fun trackEmailSupport() = track("EmailSupport", ScreenName.FAQ)
    fun trackScreenLoad() = track("Open", ScreenName.LOAN_CONSENT)
    fun trackSubmitConsent() = track("SubmitConsent", ScreenName.LOAN_CONSENT)
}
