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
import com.google.android.gms.analytics.e_2
import com.google.android.gms.analytics.h_2
import com.evrodex.businessapp.base.App
import timber.log.Timber

/**
 *
 * Google Analytics Tracker which handles analytics logging.
 *
 */
object GoogleAnalyticsTracker {

    private var googleAnalytics: GoogleAnalytics? = null
    private var tracker: Tracker? = null

    /**
     * Lazily created and not synchronized; the return throws if getInstance gave null.
     */
    fun getGoogleAnalytics(): GoogleAnalytics {
        if (googleAnalytics == null) {
            googleAnalytics = GoogleAnalytics.getInstance(App.app)
            if (googleAnalytics != null) {
                googleAnalytics!!.p(false)
            }
            if (googleAnalytics != null) {
                // Hits are dispatched every 120 seconds.
                googleAnalytics!!.setLocalDispatchPeriod(120)
            }
            Timber.a("GA instance initialized..")
        }

        return googleAnalytics!!
    }

    /**
     * Synchronized so concurrent first calls build only one tracker.
     */
    @Synchronized
    private fun getTracker(): Tracker? {
        if (tracker == null) {
            tracker = getGoogleAnalytics().newTracker("GA_PROPERTY_ID")
            if (tracker != null) {
                tracker!!.b(false)
            }
            if (tracker != null) {
                tracker!!.d(true)
            }
            if (tracker != null){
                // 30 × 60 = 1800 seconds, a 30-minute session timeout.
                tracker!!.setSessionTimeout(30L * 60L)
            }
        }

        return tracker
    }

    @Synchronized
    private fun sendHit(tracker: Tracker?, eventBuilder: e_2) {
        if (tracker != null) {
            tracker.send(eventBuilder.a())
        }
    }

    private fun sendCustomDimensions(screenName: String, customDimensions: List<AnalyticsDimension>) {
        val tracker = getTracker()
        if (tracker != null) {
            tracker.h(screenName)
        }
        val builder = h_2()
        for (dimension in customDimensions) {
            // Dimensions with empty values are skipped rather than sent blank.
            if (dimension.dimensionValue.isNotEmpty()) {
                builder.d(dimension.dimension.index, dimension.dimensionValue)

                Timber.a("Added custom dimension: " + dimension.dimension.index + " - " + dimension.dimensionValue)
            }
        }
        if (tracker != null) {
            tracker.send(builder.a())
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
                tracker.h(String.format("%s-%s", "Onboarding", feature.name))
            }
        } else {
            if (tracker != null) {
                tracker.h(screenName)
            }
        }

        val eventBuilder = e_2()
        eventBuilder.g(feature.name).f(action)
            .h(label).c(labelName)
        // The custom dimension goes into both the GA hit and eventBundle, so the caller's bundle
        // is changed.
        if (customDim != null) {
            eventBuilder.d(customDim.dimension.index, customDim.dimensionValue)
            eventBundle.putString(customDim.dimension.name, customDim.dimensionValue)
        }

        // -1 means no value; 0 is still sent to GA, though FirebaseTracker omits values of 0.
        if (value >= 0) {
            eventBuilder.i(value)
        }

        sendHit(tracker, eventBuilder)

        if (AppPrefs.isBizOnBoard) {
            Timber.a("Feature: %s  Action: %s  Label: %s ScreenName: %s Value : %s", feature.name, action, label, String.format("%s-%s", "Onboarding", feature.name), value)
        } else {
            Timber.a("Feature: %s  Action: %s  Label: %s ScreenName: %s Value : %s", feature.name, action, label, screenName, value)
        }

        // Firebase receives the same event, including any custom dimension just put into
        // eventBundle.
        FirebaseTracker.trackEvent(feature.name, action, label, value, eventBundle)
    }

    fun trackScreenEvent(feature: ScreenId, action: String, label: String, screenName: ScreenName) {
        sendEventInternal(feature, action, label, "", screenName.name, -1, null, Bundle())
    }

    fun trackScreenNameEvent(feature: ScreenId, action: String, label: String, screenNames: String) {
        sendEventInternal(feature, action, label, "", screenNames, -1, null, Bundle())
    }

    /**
     * Sent straight to the tracker without setting a screen name, unlike sendEventInternal.
     */
    fun trackSimpleEvent(feature: String, action: String, label: String) {
        val tracker = getTracker()
        if (tracker != null) {
            tracker.send(e_2().g(feature).f(action).h(label).a())
        }
        Timber.a("Feature: $feature Action: $action Label: $label")
        FirebaseTracker.trackSimpleEvent(feature, action, label)
    }

    fun trackEventWithBundle(feature: ScreenId, action: String, label: String, screenName: ScreenName, eventBundle: Bundle) {
        sendEventInternal(feature, action, label, "", screenName.name, -1, null, eventBundle)
    }

    fun trackEventWithValue(feature: ScreenId, action: String, label: String, screenName: String, value: Long) {
        sendEventInternal(feature, action, label, "", screenName, value, null, Bundle())
    }

    fun trackScreenView(activity: Activity?, screenName: String) {
        val tracker = getTracker()
        if (tracker != null) {
            tracker.h(screenName)
        }
        if (tracker != null) {
            tracker.send(h_2().a())
        }
        // Firebase gets the screen only when an activity is given; GA is sent either way.
        if (activity != null) {
            FirebaseTracker.trackScreen(activity, screenName)
        }
        Timber.a("ScreenName: $screenName")
    }

    fun onActivityStart(activity: Activity) {
        getGoogleAnalytics().n(activity)
    }

    fun onActivityStop(activity: Activity) {
        getGoogleAnalytics().o(activity)
    }

    fun setUserIds() {
        val clientId = AppPreferences.appUserId
        // Ids of zero or less are not sent; the same id is set under both "&cid" and "&uid".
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
        // With no user dimensions nothing is sent at all, not even the screen name.
        if (userCustomDimensions.isEmpty()) {
            return
        }

        sendCustomDimensions(screenName, userCustomDimensions)
    }
}
