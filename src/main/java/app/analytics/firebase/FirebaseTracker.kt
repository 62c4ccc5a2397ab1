/*
 * Sends screen views, events and user properties to Firebase Analytics through one lazily created
 * instance. getAnalytics creates that instance on first use and turns collection on. Every other
 * method goes through getAnalytics and sends nothing if it returns null. trackEvent merges the
 * optional bundle with action, category, label and value into string params and drops empty ones.
 * It also adds a "meta" string joining the kept pairs, then logs the event under the action name.
 * syncUserProperties copies the user dimensions into user properties and then sets the user id.
 */
package app.analytics.firebase

import android.app.Activity
import android.os.Bundle
import app.data.AppPreferences
import analytics3.UserDimensions
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrodex.businessapp.base.App
import timber.log.Timber

object FirebaseTracker {
    private var analytics: FirebaseAnalytics? = null
    fun getAnalytics(): FirebaseAnalytics? {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(App.app)
            if (analytics != null) {
                analytics!!.setAnalyticsCollectionEnabled(true)
            }
        }
        return analytics
    }

    fun trackScreen(activity: Activity, screenName: String) {
        getAnalytics()?.setCurrentScreen(activity, screenName, null)
    }

    fun trackSimpleEvent(name: String, action: String, label: String?) {
        trackEvent(name, action, label, 0L, null)
    }

    fun trackEvent(category: String, action: String, label: String?, value: Long, bundle: Bundle?) {
        Timber.d("recordCustomEvent - Category: %s, Action: %s, Label: %s", category, action, label)
        val valueStringBuilder = StringBuilder()
        val paramsList: MutableList<Pair<String, String?>> = ArrayList()

        if (bundle != null) {
            val keys = bundle.keySet()
            if (keys != null) {
                for (key in keys) {
                    // Each bundle value is turned into a string; a null value stays null and is
                    // dropped in the loop below.
                    paramsList.add(Pair(key, bundle[key]?.toString()))
                }
            }
        }

        // These are added after the bundle entries, so a bundle key named action, category, label
        // or value is overwritten in params by the later putString.
        paramsList.add(Pair("action", action))
        paramsList.add(Pair("category", category))
        if (label != null) {
            paramsList.add(Pair("label", label))
        }
        // Zero or negative values are left out; trackSimpleEvent passes 0 and
        // GoogleAnalyticsTracker passes -1 for "no value".
        if (value > 0L) {
            paramsList.add(Pair("value", value.toString()))
        }
        val params = Bundle()
        for (pair in paramsList) {
            val paramValue = pair.second
            // Null or empty values are skipped, so they appear neither in params nor in meta.
            if (!paramValue.isNullOrEmpty()){
                valueStringBuilder.append(pair.first).append("=").append(pair.second).append(";")
                params.putString(pair.first, pair.second)
            } else {
                Timber.d(Exception("Invalid value for Key - " + pair + ".first"))
            }
        }
        val valueString = valueStringBuilder.toString()
        // A joined string of up to 100 characters is kept whole; a 150-character one is cut to its
        // first 99 characters.
        if (valueString.length <= 100){
            params.putString("meta", valueString)
        } else {
            params.putString("meta", valueString.substring(0,99))
            Timber.e("Trimmed Meta param! As the value is too long for event: " + category + " - " + action)
        }
        // The Firebase event name is the action; the category travels only as a parameter.
        getAnalytics()?.logEvent(action, params)
    }

    fun syncUserProperties(){
        val dimensions = UserDimensions.userDimensions
        // With no dimensions the method returns here, so the user id is not set either.
        if (dimensions.isEmpty()) {
            return
        }
        for (dimension in dimensions) {
            getAnalytics()?.setUserProperty(dimension.dimension.name, dimension.dimensionValue)
            Timber.d("key: %s Value: %s", dimension.dimension.name, dimension.dimensionValue)
        }
        val userId = AppPreferences.appUserId
        // Only a positive app user id is sent.
        if (userId > 0) {
            getAnalytics()?.setUserId(userId.toString())
        }
    }
}
