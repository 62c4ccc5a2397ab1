package app.module.shared.core.analytics.action

import app.analytics.firebase.FirebaseTracker

/** The buttons of the new-lead alert: logged under "IntrusiveAlert", the button as the action. */
object ActionTracker {
    private fun track(action: String) = FirebaseTracker.trackSimpleEvent("IntrusiveAlert", action, null)

    fun trackNavigationClicked() = track("NavigationClicked")
    fun trackCloseClicked() = track("CloseClicked")
    fun trackIgnoreClicked() = track("IgnoreClicked")
    fun trackViewClicked() = track("ViewClicked")
}
