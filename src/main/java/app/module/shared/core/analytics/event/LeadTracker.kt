package app.module.shared.core.analytics.event

import android.os.Bundle
import app.analytics.firebase.FirebaseTracker

/** What the business does with the new-lead alert: logged under "Lead" with the screen as label. */
object LeadTracker {
    private fun track(action: String, params: Bundle, screen: Any?) =
        FirebaseTracker.trackEvent("Lead", action, screen?.toString(), 0L, params)

    fun trackAlertShown(params: Bundle, screen: Any?) = track("AlertShown", params, screen)
    fun trackVolumeDown(params: Bundle, screen: Any?) = track("AlertToneStopped", params, screen)
    fun trackDismissed(params: Bundle, screen: Any?) = track("AlertDismissed", params, screen)
    fun trackLeadListOpened(params: Bundle, screen: Any?) = track("AlertLeadListOpened", params, screen)
    fun trackLeadOpened(params: Bundle, screen: Any?) = track("AlertLeadOpened", params, screen)
}
