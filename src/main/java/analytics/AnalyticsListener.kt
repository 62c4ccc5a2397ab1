package analytics

import android.app.Activity

/** Receives the chat module's analytics: events, and the chat screens coming and going. */
interface AnalyticsListener {
    fun trackEvent(category: String, action: String, label: String)

    fun onActivityStop(activity: Activity)

    fun onActivityStart(activity: Activity)
}
