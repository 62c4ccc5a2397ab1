package com.evrodex.businessapp.profile.analytics.education

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** Adding and deleting the business's profile files, logged on the screen they happen on. */
object AnalyticsTracker {
    fun trackAdd(screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.BUSINESS_PROFILE, "ADD_FILE", "ADD", screen)

    fun trackCancel(screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.BUSINESS_PROFILE, "CANCEL_FILE", "CANCEL", screen)

    fun trackDelete(screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.BUSINESS_PROFILE, "DELETE_FILE", "DELETE", screen)
}
