/*
 * Sends platform-ID events, such as submitting an ID, calling, or answering whether service is
 * wanted today, to GoogleAnalyticsTracker.trackEventWithBundle. Every method pairs two fixed
 * strings with the shared platformId, the caller's ScreenName and a Bundle the caller builds. That
 * Bundle is passed on as given, and the object adds no keys of its own, so any extra event data
 * must already be in it.
 */
package app.analytics.events

import android.os.Bundle
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object PlatformEvents {
    /**
     * Set once when the object is initialised and used as the screen id by all six methods below.
     */
    private val platformId = ScreenId.EVRODEX_PLATFORM_ID
    fun updateCustomerDetails(screenNames: ScreenName, bundle: Bundle) {
        GoogleAnalyticsTracker.trackEventWithBundle(platformId, "UPDATE_NEW_DETAILS", "UPDATE_NEW_CUSTOMER_DETAILS", screenNames, bundle)
    }

    fun callPlatform(screenNames: ScreenName, bundle: Bundle) {
        GoogleAnalyticsTracker.trackEventWithBundle(platformId, "CALL_PLATFORM_ID", "CALL_PLATFORM_ID", screenNames, bundle)
    }

    fun serviceTodayNo(screenNames: ScreenName, bundle: Bundle) {
        GoogleAnalyticsTracker.trackEventWithBundle(platformId, "SERVICE_TODAY_NO", "SERVICE_TODAY_NO", screenNames, bundle)
    }

    fun serviceTodayYes(screenNames: ScreenName, bundle: Bundle) {
        GoogleAnalyticsTracker.trackEventWithBundle(platformId, "SERVICE_TODAY_YES", "SERVICE_TODAY_YES", screenNames, bundle)
    }

    fun skipService(screenNames: ScreenName, bundle: Bundle) {
        GoogleAnalyticsTracker.trackEventWithBundle(platformId, "SKIP_SERVICE", "SKIP_SERVICE", screenNames, bundle)
    }

    fun submitPlatformId(screenNames: ScreenName, bundle: Bundle) {
        GoogleAnalyticsTracker.trackEventWithBundle(platformId, "SUBMIT_PLATFORM_ID", "SUBMIT_PLATFORM_ID", screenNames, bundle)
    }
}
