package com.evrodex.businessapp.profile.analytics.education

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** Adding and updating the ads of the business's courses, logged on the screen they happen on. */
object EducationAnalytics {
    private fun track(action: String, screen: ScreenName?) {
        if (screen != null) GoogleAnalyticsTracker.trackScreenEvent(ScreenId.POST_AD, action, "EDUCATION", screen)
    }

    fun trackAddAdOpened(screen: ScreenName?) = track("ADD_AD_OPENED", screen)
    fun trackEditAdOpened(screen: ScreenName?) = track("EDIT_AD_OPENED", screen)
    fun trackAdAdded(screen: ScreenName?) = track("AD_ADDED", screen)
    fun trackAdUpdated(screen: ScreenName?) = track("AD_UPDATED", screen)
    fun trackEducationAdded(screen: ScreenName?) = track("EDUCATION_ADDED", screen)
    fun trackEducationUpdated(screen: ScreenName?) = track("EDUCATION_UPDATED", screen)
}
