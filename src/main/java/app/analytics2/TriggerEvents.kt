/*
 * Sends one fixed screen event under ScreenId.TRIGGER for the mandatory dialogue; it takes no
 * arguments and keeps no state.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object TriggerEvents {
    fun trackMandatoryDialogue() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.TRIGGER,
            "TRIGGER_MANDATORY_DIALOGUE",
            "TRIGGER_MANDATORY_DIALOGUE_LABEL",
            ScreenName.TRIGGER_DIALOGUE_SCREEN
        )
    }

}
