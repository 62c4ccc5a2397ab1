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
}
