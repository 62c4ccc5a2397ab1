package com.evrodex.businessapp.profile.analytics.events

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The e-learning screens' taps and submits, logged on the screen they happen on. */
object AnalyticsLogger {
    private fun track(action: String, screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.BUSINESS_PROFILE, action, action, screen)

    fun logClick(screen: ScreenName) = track("CLICK", screen)
    fun logEvent(screen: ScreenName) = track("SUBMIT", screen)
    fun logScreen(screen: ScreenName) = track("SCREEN", screen)
    fun logAnalytics(screen: ScreenName) = track("SCHEDULE", screen)
}
