/*
 * Sends screen views and events to Google Analytics through one lazily built Tracker and mirrors
 * most of them to FirebaseTracker. getGoogleAnalytics and getTracker create and configure the
 * shared instances on first use. Every public method goes through them and skips the Google
 * Analytics send when the tracker is null. The ScreenId overloads all funnel into
 * sendEventInternal, which sets the screen name, builds and sends the hit, then forwards the same
 * data to FirebaseTracker.trackEvent. Screen names are stored on the shared Tracker, so they stay
 * set for later hits until another call changes them.
 */
package app.analytics.firebase

import android.app.Activity
import android.os.Bundle
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.data.AppPreferences
import app.prefs.AppPrefs
import analytics2.AnalyticsDimension
import analytics3.UserDimensions
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.HitBuilders
import com.evrodex.businessapp.base.App
import timber.log.Timber

/**
 *
 * Google Analytics Tracker which handles analytics logging.
 *
 */
object GoogleAnalyticsTracker {

    /**
     * Cached after the first getGoogleAnalytics call.
     */
    private var googleAnalytics: GoogleAnalytics? = null
    /**
     * Cached after the first getTracker call and shared by every send in this object.
     */
    private var tracker: Tracker? = null

    fun getGoogleAnalytics(): GoogleAnalytics {
        if (googleAnalytics == null) {
            googleAnalytics = GoogleAnalytics.getInstance(App.app)
            if (googleAnalytics != null) {
                // With dry run off, hits are actually dispatched.
                googleAnalytics!!.setDryRun(false)
            }
            if (googleAnalytics != null) {
                // Queued hits are dispatched every 120 seconds.
                googleAnalytics!!.setLocalDispatchPeriod(120)
            }
            Timber.d("GA instance initialized..")
        }

        // Uses !!, so a null from getInstance throws here instead of returning null.
        return googleAnalytics!!
    }

    /**
     * Synchronized on this object, so concurrent first calls create only one tracker.
     */
    @Synchronized
    private fun getTracker(): Tracker? {
        if (tracker == null) {
            tracker = getGoogleAnalytics().newTracker("GA_PROPERTY_ID")
            if (tracker != null) {
                tracker!!.enableExceptionReporting(false)
            }
            if (tracker != null) {
                tracker!!.enableAdvertisingIdCollection(true)
            }
            if (tracker != null){
                // 30 × 60 = 1800 seconds, a 30-minute session timeout.
                tracker!!.setSessionTimeout(30L * 60L)
            }
        }

        return tracker
    }

    /**
     * Uses the same lock as getTracker.
     */
    @Synchronized
    private fun sendHit(tracker: Tracker?, eventBuilder: HitBuilders.EventBuilder) {
        if (tracker != null) {
            tracker.send(eventBuilder.build())
        }
    }

    /**
     * Sends one screen-view hit that carries every non-empty dimension at its own index, after
     * setting the screen name.
     */
    private fun sendCustomDimensions(screenName: String, customDimensions: List<AnalyticsDimension>) {
        val tracker = getTracker()
        if (tracker != null) {
            tracker.setScreenName(screenName)
        }
        val builder = HitBuilders.ScreenViewBuilder()
        for (dimension in customDimensions) {
            if (dimension.dimensionValue.isNotEmpty()) {
                builder.setCustomDimension(dimension.dimension.index, dimension.dimensionValue)

                Timber.d("Added custom dimension: " + dimension.dimension.index + " - " + dimension.dimensionValue)
            }
        }
        if (tracker != null) {
            tracker.send(builder.build())
        }
    }

    private fun sendEventInternal(
        feature: ScreenId,
        action: String,
        label: String,
        labelName: String,
        screenName: String,
        value: Long,
        customDim: AnalyticsDimension?,
        eventBundle: Bundle
    ) {
        val tracker = getTracker()
        // During business onboarding the screen name is derived from the feature
        if (AppPrefs.isBizOnBoard) {
            if (tracker != null) {
                // During onboarding a feature named X is reported as screen "Onboarding-X", and
                // the passed screenName is ignored.
                tracker.setScreenName(String.format("%s-%s", "Onboarding", feature.name))
            }
        } else {
            if (tracker != null) {
                tracker.setScreenName(screenName)
            }
        }

        val eventBuilder = HitBuilders.EventBuilder()
        // labelName goes to setCampaignParamsFromUrl; every shown caller passes an empty string.
        eventBuilder.setCategory(feature.name).setAction(action)
            .setLabel(label).setCampaignParamsFromUrl(labelName)
        // The custom dimension also goes into eventBundle, so Firebase receives it as a parameter;
        // every shown caller passes null.
        if (customDim != null) {
            eventBuilder.setCustomDimension(customDim.dimension.index, customDim.dimensionValue)
            eventBundle.putString(customDim.dimension.name, customDim.dimensionValue)
        }

        // Callers pass -1 for "no value". A value of 0 is still sent to Google Analytics, but
        // FirebaseTracker drops it because it only keeps values above 0.
        if (value >= 0) {
            eventBuilder.setValue(value)
        }

        sendHit(tracker, eventBuilder)

        if (AppPrefs.isBizOnBoard) {
            Timber.d("Feature: %s  Action: %s  Label: %s ScreenName: %s Value : %s", feature.name, action, label, String.format("%s-%s", "Onboarding", feature.name), value)
        } else {
            Timber.d("Feature: %s  Action: %s  Label: %s ScreenName: %s Value : %s", feature.name, action, label, screenName, value)
        }

        // Mirrors the event to Firebase with the feature name as category; the bundle includes any
        // custom dimension added above.
        FirebaseTracker.trackEvent(feature.name, action, label, value, eventBundle)
    }

    fun trackScreenEvent(screenId: ScreenId, action: String, label: String, screenName: ScreenName) {
        // -1 marks the event as having no value, and a fresh empty bundle is sent to Firebase.
        sendEventInternal(screenId, action, label, "", screenName.name, -1, null, Bundle())
    }

    fun trackScreenNameEvent(screenId: ScreenId, action: String, label: String, screenNames: String) {
        sendEventInternal(screenId, action, label, "", screenNames, -1, null, Bundle())
    }

    /**
     * Sends directly without setting a screen name or value, so the hit uses whatever screen name
     * the tracker last held.
     */
    fun trackSimpleEvent(feature: String, action: String, label: String) {
        val tracker = getTracker()
        if (tracker != null) {
            tracker.send(HitBuilders.EventBuilder().setCategory(feature).setAction(action).setLabel(label).build())
        }
        Timber.d("Feature: $feature Action: $action Label: $label")
        FirebaseTracker.trackSimpleEvent(feature, action, label)
    }

    fun trackEventWithBundle(feature: ScreenId, action: String, label: String, screenName: ScreenName, eventBundle: Bundle) {
        sendEventInternal(feature, action, label, "", screenName.name, -1, null, eventBundle)
    }

    fun trackEventWithValue(feature: ScreenId, action: String, label: String, screenName: String, value: Long) {
        sendEventInternal(feature, action, label, "", screenName, value, null, Bundle())
    }

    /**
     * Sets the screen name, then sends an empty screen-view hit under it. Firebase is only told
     * when an activity is given.
     */
    fun trackScreenView(activity: Activity?, screenName: String) {
        val tracker = getTracker()
        if (tracker != null) {
            tracker.setScreenName(screenName)
        }
        if (tracker != null) {
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        }
        if (activity != null) {
            FirebaseTracker.trackScreen(activity, screenName)
        }
        Timber.d("ScreenName: $screenName")
    }

    /**
     * Passes the activity start to the Google Analytics instance, creating it if needed.
     */
    fun onActivityStart(activity: Activity) {
        getGoogleAnalytics().reportActivityStart(activity)
    }

    /**
     * Counterpart of onActivityStart for the activity's stop.
     */
    fun onActivityStop(activity: Activity) {
        getGoogleAnalytics().reportActivityStop(activity)
    }

    /**
     * Uses the app user id as both the client id (&cid) and the user id (&uid); nothing is set
     * when the id is 0 or below. Both getTracker calls return the same cached tracker.
     */
    fun setUserIds() {
        val clientId = AppPreferences.appUserId
        if (clientId > 0) {
            val tracker = getTracker()
            if (tracker != null) {
                tracker.set("&cid", clientId.toString())
            }
            val tracker1 = getTracker()
            if (tracker1 != null) {
                tracker1.set("&uid", clientId.toString())
            }
        }
    }

    fun sendScreenView(screenName: String) {
        val userCustomDimensions = UserDimensions.userDimensions
        // With no user dimensions, no screen-view hit is sent at all.
        if (userCustomDimensions.isEmpty()) {
            return
        }

        sendCustomDimensions(screenName, userCustomDimensions)
    }
}
