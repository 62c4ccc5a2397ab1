/*
 * Records app-update and consent analytics events by forwarding an action, a label, a screen id
 * and the caller's ScreenName to GoogleAnalyticsTracker.trackScreenEvent through one private
 * helper. Default parameters fill any value left out: the label falls back to the action and the
 * screen id to ScreenId.APP_UPDATE, so only the consent events pass ScreenId.BUSINESS_CONSENT
 * explicitly. No state is kept between calls.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object UpdateConsentTracker {

    // Event Name: APP_FORCE_UPDATE_YES_CLICK
    fun appForceUpdateYes(screenName: ScreenName) {
        // The third positional argument is the label, which makes the label shorter than the
        // action: APP_FORCE_UPDATE_YES_CLICK is sent with label APP_FORCE_UPDATE_YES under
        // APP_UPDATE.
        trackScreenEvent("APP_FORCE_UPDATE_YES_CLICK", screenName, "APP_FORCE_UPDATE_YES")
    }

    // Event Name: APP_UPDATE_NO_CLICK
    fun appUpdateNo(screenName: ScreenName) {
        trackScreenEvent("APP_UPDATE_NO_CLICK", screenName, "APP_UPDATE_NO")
    }

    // Event Name: APP_UPDATE_YES_CLICK
    fun appUpdateYes(screenName: ScreenName) {
        trackScreenEvent("APP_UPDATE_YES_CLICK", screenName, "APP_UPDATE_YES")
    }

    // Event Name: CONSENT_AGREE_CLICK
    fun consentAgree(screenName: ScreenName) {
        // Passing screenId by name skips the label parameter, so the label defaults to the action,
        // CONSENT_AGREE_CLICK, and the event is filed under BUSINESS_CONSENT.
        trackScreenEvent("CONSENT_AGREE_CLICK", screenName, screenId = ScreenId.BUSINESS_CONSENT)
    }

    // Event Name: CONSENT_TERMS_AND_CONDITION
    fun consentTermsAndCondition(screenName: ScreenName) {
        trackScreenEvent("CONSENT_TERMS_AND_CONDITION", screenName, screenId = ScreenId.BUSINESS_CONSENT)
    }

    // Event Name: DISPLAY_CONSENT
    fun displayConsent(screenName: ScreenName) {
        trackScreenEvent("DISPLAY_CONSENT", screenName, screenId = ScreenId.BUSINESS_CONSENT)
    }

    // Event Name: IN_APP_FORCE_UPDATES_DIALOGUE
    fun inAppForceUpdatesDialogue(screenName: ScreenName) {
        // Both defaults apply here: the action and the label are IN_APP_FORCE_UPDATES_DIALOGUE,
        // and the screen id is APP_UPDATE.
        trackScreenEvent("IN_APP_FORCE_UPDATES_DIALOGUE", screenName)
    }

    // Event Name: IN_APP_UPDATES_DIALOGUE
    fun inAppUpdatesDialogue(screenName: ScreenName) {
        trackScreenEvent("IN_APP_UPDATES_DIALOGUE", screenName)
    }

    // Event Name: IN_APP_UPDATES_NO_CLICK
    fun inAppUpdatesNoClick(screenName: ScreenName) {
        trackScreenEvent("IN_APP_UPDATES_NO_CLICK", screenName)
    }

    // Event Name: IN_APP_UPDATES_YES_CLICK
    fun inAppUpdatesYesClick(screenName: ScreenName) {
        trackScreenEvent("IN_APP_UPDATES_YES_CLICK", screenName)
    }

    // Event Name: IN_APP_UPDATES_RESTART_CLICK
    fun inAppUpdatesRestartClick(screenName: ScreenName) {
        trackScreenEvent("IN_APP_UPDATES_RESTART_CLICK", screenName)
    }

    // Event Name: APP_LAST_UPDATE_VERSION
    fun appLastUpdateVersion(version: String, screenName: ScreenName) {
        // The version string becomes the label, so each reported version appears as a separate
        // label under the single action APP_LAST_UPDATE_VERSION.
        trackScreenEvent("APP_LAST_UPDATE_VERSION", screenName, version)
    }

    private fun trackScreenEvent(
        action: String,
        screenName: ScreenName,
        label: String = action,
        screenId: ScreenId = ScreenId.APP_UPDATE
    ) {
        GoogleAnalyticsTracker.trackScreenEvent(
            screenId = screenId,
            action = action,
            label = label,
            screenName = screenName)
    }

}
