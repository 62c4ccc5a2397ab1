/*
 * Reports video and FAQ clicks as screen events with the caller's screen name. Each video method
 * uses the HOME id, a fixed action and a shorter fixed label. The two FAQ methods use the FAQ id
 * and take the label from the caller, so the label is whatever string is passed.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object VideoEvents {

    /**
     * The action has a LEAD_ prefix that the label lacks.
     */
    fun trackPauseVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "LEAD_PAUSE_VIDEO_CLICK",
            "PAUSE_VIDEO",
            screenNames
        )
    }

    /**
     * Subtitle and title clicks differ only in action, so the label alone cannot tell them apart.
     */
    fun trackFaqSubtitleClick(label: String, screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.FAQ,
            "FAQ_SUBTITLE_CLICK",
            label,
            screenNames
        )
    }

    fun trackFaqTitleClick(label: String, screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.FAQ,
            "FAQ_TITLE_CLICK",
            label,
            screenNames
        )
    }

    fun trackFeedbackVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "FEEDBACK_VIDEO_CLICK",
            "FEEDBACK_VIDEO",
            screenNames
        )
    }

    fun trackLeadManagementFilterVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "LEAD_MANAGEMENT_FILTER_VIDEO_CLICK",
            "LEAD_MANAGEMENT_FILTER_VIDEO",
            screenNames
        )
    }

    fun trackLeadManagementVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "LEAD_MANAGEMENT_VIDEO_CLICK",
            "LEAD_MANAGEMENT_VIDEO",
            screenNames
        )
    }

    fun trackLocalityMappingVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "LOCALITY_MAPPING_VIDEO_CLICK",
            "LOCALITY_MAPPING_VIDEO",
            screenNames
        )
    }

    fun trackPaymentVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "PAYMENT_VIDEO_CLICK",
            "PAYMENT_VIDEO",
            screenNames
        )
    }

    /**
     * The label is ACTION_POST_VIDEO rather than POST_ADD_VIDEO, so it breaks the pattern the
     * other video labels follow.
     */
    fun trackPostAddVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "POST_ADD_VIDEO_CLICK",
            "ACTION_POST_VIDEO",
            screenNames
        )
    }

    fun trackReviewVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "REVIEW_VIDEO_CLICK",
            "REVIEW_VIDEO",
            screenNames
        )
    }

    fun trackServiceMappingVideoClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "SERVICE_MAPPING_VIDEO_CLICK",
            "SERVICE_MAPPING_VIDEO",
            screenNames
        )
    }
}
