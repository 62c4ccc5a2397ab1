package com.evrodex.businessapp.profile.tracking

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The add-service buttons of the services screen. */
object ServiceAnalytics {
    fun trackAddClick() = GoogleAnalyticsTracker.trackScreenEvent(
        ScreenId.BUSINESS_PROFILE, "ADD_SERVICE_CLICK", "ADD", ScreenName.PROFILE_SERVICE_MAPPING
    )
}
