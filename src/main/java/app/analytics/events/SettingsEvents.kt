/*
 * Records analytics events from the settings screen and also from the More menu, app standby,
 * referral tabs, the ROI calculator and non-Play install dialogs. Most methods send two fixed
 * strings with a ScreenId and the caller's ScreenName through
 * GoogleAnalyticsTracker.trackScreenEvent. The ScreenId varies by method, so it, not the object,
 * says which area an event belongs to. Toggle events come in On and Off pairs that differ only in
 * their strings, and since the object has no state, the caller must send the event that matches
 * the new toggle value.
 */
package app.analytics.events

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object SettingsEvents {
    fun soundOn(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "SETTINGS_ON_SOUND", "SOUND_SETTINGS_ON", screenNames)
    }

    /**
     * The app standby click is filed under ScreenId.APP_STANDBY, while the standby toggle events
     * below are filed under SETTINGS.
     */
    fun appStandbyClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.APP_STANDBY, "APP_STANDBY_CLICK", "APP_STANDBY_CLICK", screenNames)
    }

    fun standbyToggleOff(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "STANDBY_TOGGLE_OFF", "STANDBY_TOGGLE_OFF", screenNames)
    }

    fun standbyToggleOn(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "STANDBY_TOGGLE_ON", "STANDBY_TOGGLE_ON", screenNames)
    }

    fun viewLocale(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "SETTINGS_VIEW_LOCALE", "VIEW LOCALE", screenNames)
    }

    fun callRecorderToggleOff(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "CALL_RECORDER_TOGGLE_OFF", "CALL_RECORDER_TOGGLE_OFF", screenNames)
    }

    fun callRecorderToggleOn(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "CALL_RECORDER_TOGGLE_ON", "CALL_RECORDER_TOGGLE_ON", screenNames)
    }

    /**
     * Uses trackSimpleEvent with no ScreenName and turns the ScreenId into a String with
     * toString(). The second string is shared with playCoreReinstallDialog, so only the third
     * string, CLOSE or REINSTALL, tells the two apart.
     */
    fun playCoreDialogClose() {
        GoogleAnalyticsTracker.trackSimpleEvent(ScreenId.NON_PLAY_INSTALLS.toString(), "SHOW_PLAY_CORE_DIALOG", "CLOSE")
    }

    fun contactSupportClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.MORE, "CONTACT_SUPPORT_CLICK", "CONTACT_SUPPORT", screenNames)
    }

    /**
     * Filed under its own ScreenId.EXECUTIVE_MANAGEMENT although its strings name the More menu,
     * whereas contactSupportClick and faqClick use ScreenId.MORE.
     */
    fun executiveManagementClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EXECUTIVE_MANAGEMENT, "MORE_EXECUTIVE_MANAGEMENT_CLICK", "MORE_EXECUTIVE_MANAGEMENT", screenNames)
    }

    fun faqClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.MORE, "FAQ_CLICK", "FAQ_CLICK", screenNames)
    }

    /**
     * The third argument is the caller's languageCode instead of a fixed string, so each chosen
     * language, for example a code such as "en", is sent as its own value.
     */
    fun changeLocale(screenNames: ScreenName, languageCode: String) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "SETTINGS_CHANGE_LOCALE", languageCode, screenNames)
    }

    fun playCoreReinstallDialog() {
        GoogleAnalyticsTracker.trackSimpleEvent(ScreenId.NON_PLAY_INSTALLS.toString(), "SHOW_PLAY_CORE_DIALOG", "REINSTALL")
    }

    /**
     * Referral events from here down to referredTabClick are all filed under
     * ScreenId.EVRODEX_BRIDGE.
     */
    fun referAndEarnClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EVRODEX_BRIDGE, "ACTION_MORE_REFER_AND_EARN_CLICK", "LABEL_REFERRAL_TAB_OPENED", screenNames)
    }

    fun claimBonusTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EVRODEX_BRIDGE, "REFERRAL_CLAIM_BONUS_TAB_CLICK", "CLAIM_BONUS_TAB_CLICK", screenNames)
    }

    fun referralFaqTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EVRODEX_BRIDGE, "REFERRAL_FAQ_TAB_CLICK", "FAQ_TAB_CLICK", screenNames)
    }

    fun inviteTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EVRODEX_BRIDGE, "REFERRAL_INVITE_TAB_CLICK", "INVITE_TAB_CLICK", screenNames)
    }

    fun referralSubmitClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EVRODEX_BRIDGE, "ACTION_REFERRAL_SUBMIT_CLICK", "LABEL_REFERRAL_SUBMITTED", screenNames)
    }

    fun referredTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.EVRODEX_BRIDGE, "REFERRED_TAB_CLICK", "REFERRED_TAB_CLICK", screenNames)
    }

    fun repeatNotificationToggleOff(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "REPEAT_NOTIFICATION_TOGGLE_OFF", "REPEAT_NOTIFICATION_TOGGLE_OFF", screenNames)
    }

    fun repeatNotificationToggleOn(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "REPEAT_NOTIFICATION_TOGGLE_ON", "REPEAT_NOTIFICATION_TOGGLE_ON", screenNames)
    }

    /**
     * Both ROI methods use ScreenId.ROI_CALCULATOR and are told apart only by their strings.
     */
    fun roiCalculateClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.ROI_CALCULATOR, "ROI_CALCULATE_CLICK", "ROI_CALCULATE", screenNames)
    }

    fun roiSettingsClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.ROI_CALCULATOR, "ROI_CLICK", "ROI_SETTINGS_CLICK", screenNames)
    }

    /**
     * Takes no ScreenName and always passes ScreenName.APP_STANDBY, so callers without a screen at
     * hand can use it; stopAppStandbyService mirrors it with STOP strings.
     */
    fun startAppStandbyService() {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.APP_STANDBY, "START_APP_STANDBY_SERVICE", "APP_STANDBY_SERVICE_START", ScreenName.APP_STANDBY)
    }

    fun stopAppStandbyService() {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.APP_STANDBY, "STOP_APP_STANDBY_SERVICE", "APP_STANDBY_SERVICE_STOP", ScreenName.APP_STANDBY)
    }

    fun moreSettingsClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.MORE, "SETTINGS_CLICK", "SETTINGS_CLICK", screenNames)
    }

    /**
     * The Off methods below and their On counterparts put SETTINGS_OFF_ or SETTINGS_ON_ first in
     * one string and the feature name first in the other, for example SETTINGS_OFF_POPUP paired
     * with POPUP_SETTINGS_OFF.
     */
    fun lockScreenSettingsOff(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "SETTINGS_OFF_LOCK_SCREEN", "LOCK_SCREEN_SETTINGS_OFF", screenNames)
    }

    fun popupSettingsOff(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "SETTINGS_OFF_POPUP", "POPUP_SETTINGS_OFF", screenNames)
    }

    fun soundSettingsOff(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "SETTINGS_OFF_SOUND", "SOUND_SETTINGS_OFF", screenNames)
    }

    fun lockScreenSettingsOn(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "SETTINGS_ON_LOCK_SCREEN", "LOCK_SCREEN_SETTINGS_ON", screenNames)
    }

    fun popupSettingsOn(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTINGS, "SETTINGS_ON_POPUP", "POPUP_SETTINGS_ON", screenNames)
    }
}
