package app.business.feature.review.analytics

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The review screens' events. */
object AnalyticsReview {
    fun trackReplyClicked(screenName: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.BUSINESS_PROFILE, "REVIEW_REPLY_CLICK", "REVIEW_REPLY", screenName)

    fun logFetchContacts(screenName: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.BUSINESS_PROFILE, "REVIEW_FETCH_CONTACTS", "REVIEW_ASK", screenName)

    fun logSendReviews(screenName: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.BUSINESS_PROFILE, "REVIEW_SEND_REQUESTS", "REVIEW_ASK", screenName)
}
