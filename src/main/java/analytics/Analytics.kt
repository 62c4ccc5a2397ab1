package analytics

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** The campaign summary's events that CampaignEventTracker has no method for, each sent with the screen it happened on. */
object Analytics {
    fun trackMenuItemClicked(screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "MENU_ITEM_CLICK", "MENU_ITEM", screenName)
    }

    fun trackPauseCampaignClicked(screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAUSE_CAMPAIGN_CLICK", "PAUSE_CAMPAIGN", screenName)
    }

    fun logServiceRecommendationSubmit(screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "SERVICE_RECOMMENDATION_SUBMIT", "SERVICE_RECOMMENDATION", screenName)
    }

    fun logNeedRecommendationSubmit(screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NEED_RECOMMENDATION_SUBMIT", "NEED_RECOMMENDATION", screenName)
    }

    fun logServicesAdded() {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "SERVICES_ADDED", "SERVICES_ADDED", ScreenName.CAMPAIGN_DETAIL)
    }
}
