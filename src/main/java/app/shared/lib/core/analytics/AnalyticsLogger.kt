package app.shared.lib.core.analytics

import android.os.Bundle
import app.analytics.ScreenName
import app.analytics.firebase.FirebaseTracker
import com.evrodex.businessapp.base.feature.analytics.event.ExtraKey

/** The lead feedback prompt's events: logged under the prompt's key, with the screen as label. */
object AnalyticsLogger {
    fun logEvent(screen: ScreenName, key: ExtraKey, action: String, params: Bundle) =
        FirebaseTracker.trackEvent(key.value, action, screen.name, 0, params)
}
