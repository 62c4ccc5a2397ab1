package lib.business.lead.core.analytics

import android.os.Bundle
import app.analytics.firebase.FirebaseTracker

/** The chat button of a lead. */
object ChatAnalytics {
    fun trackChatClick(category: Any?, leadType: Int, params: Bundle) =
        FirebaseTracker.trackEvent(category?.toString() ?: "Chat", "ChatClick", leadType.toString(), 0, params)
}
