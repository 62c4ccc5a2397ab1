/*
 * Keeps the app's user-level flags, counters and strings in one private SharedPreferences file,
 * reached through a single shared object. Most setters open an editor, put one value under a fixed
 * key and call apply(), so the in-memory map changes at once while the disk write runs in the
 * background. Each getter reads the same key and falls back to a default when nothing has been
 * stored yet. The shared state is the preferences field, which is created when the object is first
 * touched, so App.context() must already return a context before any call. The object can also
 * open other named preference files on demand, and most key strings are public so other code can
 * reach the same entries directly.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.content.SharedPreferences
import com.evrodex.businessapp.base.App

/**
 * As a Kotlin object, this is initialised once per process on first access, and all callers share
 * its one preferences instance.
 */
object AppPreferences {

    /**
     * Bound to the V2 file name at object initialisation, so every getter and setter below reads
     * and writes that one file and never the older APP_USER_PREFS file.
     */
    private val preferences =
        openSharedPreferences(App.context(), APP_USER_PREFS_V2)

    /**
     * MODE_PRIVATE limits the file to this app; this is public so the accessors at the end of the
     * object, and any other caller, open files in the same way.
     */
    fun openSharedPreferences(
        context: Context,
        name: String
    ): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Nothing in this object reads KEY_CURRENT_LOCATION back, so a reader must use the same key
     * and the Boolean type.
     */
    fun setCurrentLocation(currentLocation: Boolean) {
        preferences.edit().putBoolean(KEY_CURRENT_LOCATION, currentLocation).apply()
    }

    /**
     * Defaults to false, so consent counts as not given until setProofConsent(true) has run.
     */
    fun isProofConsent(): Boolean {
        return preferences.getBoolean(KEY_PROOF_CONSENT, false)
    }

    /**
     * This is a separate key from the consent value itself, so the two flags change independently
     * and must each be set by their own setter.
     */
    fun isProofConsentPrefChanged(): Boolean {
        return preferences.getBoolean(KEY_PROOF_CONSENT_PREF_CHANGED, false)
    }

    /**
     * Writes through two separate editors, each applied on its own, so the language code and the
     * already-chosen flag are stored as two independent changes.
     */
    fun saveChosenLanguage(valueLangCode: String, isLangAlreadyChosen: Boolean) {
        preferences.edit().putString(CHOSEN_LANGUAGE, valueLangCode).apply()
        preferences.edit().putBoolean(IS_LANG_ALREADY_CHOSEN, isLangAlreadyChosen).apply()

    }

    /**
     * Returns "en" when no language has been saved; the cast is possible because a non-null
     * default makes getString return a non-null value whenever the key is missing.
     */
    fun getChosenLanguage(): String {
        return preferences.getString(CHOSEN_LANGUAGE, "en") as String
    }

    fun isLangAlreadyChosen(): Boolean {
        return preferences.getBoolean(IS_LANG_ALREADY_CHOSEN, false)
    }

    /**
     * Stored under the same key that isProofConsent reads.
     */
    fun setProofConsent(setConsent: Boolean) {
        preferences.edit().putBoolean(KEY_PROOF_CONSENT, setConsent).apply()

    }

    fun setProofConsentPrefChanged(setConsentPrefChanged: Boolean) {
        preferences.edit().putBoolean(KEY_PROOF_CONSENT_PREF_CHANGED, setConsentPrefChanged)
            .apply()

    }

    /**
     * The three lead counts below use three different keys, so each has to be set on its own; none
     * is derived from another here.
     */
    fun setUnattemptLeadCount(unattemptLeadCount: Int) {
        preferences.edit().putInt(UNATTEMPT_LEAD_COUNT, unattemptLeadCount).apply()
    }

    /**
     * Returns 0 until a count has been stored, so a fresh install reads as having no such leads.
     */
    fun getUnattemptLeadCount(): Int = preferences.getInt(UNATTEMPT_LEAD_COUNT, 0)

    fun setTotalUnattemptLeadCount(totalUnattemptLeadCount: Int) {
        preferences.edit().putInt(TOTAL_UNATTEMPT_LEAD_COUNT, totalUnattemptLeadCount).apply()
    }

    fun getTotalUnattemptLeadCount(): Int = preferences.getInt(TOTAL_UNATTEMPT_LEAD_COUNT, 0)

    /**
     * The parameter name matches the other count setter, but the value goes under the by-date key
     * and is read back only by getUnAttemptLeadsCountByDate.
     */
    fun setUnAttemptLeadsCountByDate(unattemptLeadCount: Int) {
        preferences.edit().putInt(UN_ATTEMPT_LEADS_COUNT_BY_DATE, unattemptLeadCount).apply()
    }

    fun getUnAttemptLeadsCountByDate(): Int =
        preferences.getInt(UN_ATTEMPT_LEADS_COUNT_BY_DATE, 0)

    /**
     * The permission-style flags from here on default to true when read, so an unset flag counts
     * as enabled until a setter stores false.
     */
    fun setCameraEnabled(cameraEnabled: Boolean) {
        preferences.edit().putBoolean(IS_CAMERA_ENABLED, cameraEnabled).apply()
    }

    /**
     * Example: on a fresh install this returns true; after setCameraEnabled(false) it returns
     * false until true is stored again.
     */
    fun isCameraEnabled(): Boolean = preferences.getBoolean(IS_CAMERA_ENABLED, true)

    fun setStorageEnabled(storageEnabled: Boolean) {
        preferences.edit().putBoolean(IS_STORAGE_ENABLED, storageEnabled).apply()
    }

    fun isStorageEnabled(): Boolean = preferences.getBoolean(IS_STORAGE_ENABLED, true)

    fun setLocationEnabled(locationEnabled: Boolean) {
        preferences.edit().putBoolean(IS_LOCATION_ENABLED, locationEnabled).apply()
    }

    fun isLocationEnabled(): Boolean = preferences.getBoolean(IS_LOCATION_ENABLED, true)

    fun setPhoneEnabled(phoneCallEnabled: Boolean) {
        preferences.edit().putBoolean(IS_PHONE_ENABLED, phoneCallEnabled).apply()
    }

    fun isPhoneEnabled(): Boolean = preferences.getBoolean(IS_PHONE_ENABLED, true)

    fun setOverlayEnabled(overlayEnabled: Boolean) {
        preferences.edit().putBoolean(IS_OVERLAY_ENABLED, overlayEnabled).apply()
    }

    fun isOverlayEnabled(): Boolean =
        preferences.getBoolean(IS_OVERLAY_ENABLED, true)

    /**
     * Unlike the enabled flags, this flag defaults to false, so the dialog counts as not yet shown
     * until true is stored.
     */
    fun setOverlayPermissionDialogDisplayed(isOverlayPermissionDialogDisplayed: Boolean) {
        preferences.edit()
            .putBoolean(IS_OVERLAY_PERMISSION_DIALOG_DISPLAYED, isOverlayPermissionDialogDisplayed)
            .apply()
    }

    fun isOverlayPermissionDialogDisplayed(): Boolean =
        preferences.getBoolean(IS_OVERLAY_PERMISSION_DIALOG_DISPLAYED, false)

    fun setContactsEnabled(contactsEnabled: Boolean) {
        preferences.edit().putBoolean(IS_CONTACTS_ENABLED, contactsEnabled).apply()
    }

    fun isContactsEnabled(): Boolean = preferences.getBoolean(IS_CONTACTS_ENABLED, true)

    fun setNetworkEnabled(networkEnabled: Boolean) {
        preferences.edit().putBoolean(IS_NETWORK_ENABLED, networkEnabled).apply()
    }

    fun isNetworkEnabled(): Boolean = preferences.getBoolean(IS_NETWORK_ENABLED, true)

    fun setNotificationEnabled(notificationEnabled: Boolean) {
        preferences.edit().putBoolean(IS_NOTIFICATION_ENABLED, notificationEnabled).apply()
    }

    fun isNotificationEnabled(): Boolean = preferences.getBoolean(IS_NOTIFICATION_ENABLED, true)

    fun setLeadSuggestionsEnabled(leadSuggestionsEnabled: Boolean) {
        preferences.edit().putBoolean(IS_LEAD_SUGGESTIONS_ENABLED, leadSuggestionsEnabled).apply()
    }

    fun isLeadSuggestionsEnabled(): Boolean =
        preferences.getBoolean(IS_LEAD_SUGGESTIONS_ENABLED, true)

    /**
     * The getter comes before its setter here, but both use IS_CALL_LOG_ENABLED, and the default
     * is true like the other enabled flags.
     */
    fun isCallLogEnabled(): Boolean = preferences.getBoolean(IS_CALL_LOG_ENABLED, true)

    fun setCallLogEnabled(isCallLogEnabled: Boolean) {
        preferences.edit().putBoolean(IS_CALL_LOG_ENABLED, isCallLogEnabled).apply()
    }

    fun saveCallRecordSettingEnabled(callRecordSettingEnabled: Boolean) {
        preferences.edit()
            .putBoolean(IS_CALL_RECORD_SETTING_ENABLED, callRecordSettingEnabled).apply()
    }

    fun isCallRecordSettingEnabled(): Boolean =
        preferences.getBoolean(IS_CALL_RECORD_SETTING_ENABLED, true)

    /**
     * The whole value is stored as one string under one key; any splitting or joining of numbers
     * is left to the callers.
     */
    fun setCalledMobileNumbers(value: String) {
        preferences.edit().putString(SP_CALLED_MOBILE_NUMBERS, value).apply()
    }

    /**
     * Returns the empty string when nothing is stored, so callers need to treat an empty result as
     * "no numbers".
     */
    fun getCalledMobileNumbers(): String =
        preferences.getString(SP_CALLED_MOBILE_NUMBERS, "") as String

    fun setShowReconnectTutorial(showReconnectTutorial: Boolean) {
        preferences.edit().putBoolean(IS_SHOW_RECONNECT_TUTORIAL, showReconnectTutorial).apply()
    }

    fun setRecordAudioEnabled(recordAudioEnabled: Boolean) {
        preferences.edit().putBoolean(IS_RECORD_AUDIO_ENABLED, recordAudioEnabled).apply()
    }

    fun isRecordAudioEnabled(): Boolean = preferences.getBoolean(IS_RECORD_AUDIO_ENABLED, true)

    fun setRepeatNotificationSettingEnabled(repeatNotificationSettingEnabled: Boolean) {
        preferences.edit().putBoolean(
            IS_REPEAT_NOTIFICATION_SETTING_ENABLED,
            repeatNotificationSettingEnabled
        ).apply()
    }

    fun isRepeatNotificationSettingEnabled(): Boolean =
        preferences.getBoolean(IS_REPEAT_NOTIFICATION_SETTING_ENABLED, true)

    /**
     * Defaults to false on read, so settings count as unsynced until a caller stores true;
     * setSettingsChanged at the end writes this key with the opposite value.
     */
    fun setAppSettingsSynced(appSettingsSynced: Boolean) {
        preferences.edit().putBoolean(APP_SETTINGS_SYNCED, appSettingsSynced).apply()
    }

    fun isAppSettingsSynced(): Boolean = preferences.getBoolean(APP_SETTINGS_SYNCED, false)

    fun setStandbySettingEnabled(standbySettingEnabled: Boolean) {
        preferences.edit()
            .putBoolean(IS_STANDBY_SETTING_ENABLED, standbySettingEnabled).apply()
    }

    fun isStandbySettingEnabled(): Boolean =
        preferences.getBoolean(IS_STANDBY_SETTING_ENABLED, true)

    /**
     * Defaults to true, so the reconnect tutorial is shown until setShowReconnectTutorial(false)
     * is stored.
     */
    fun isShowReconnectTutorial(): Boolean =
        preferences.getBoolean(IS_SHOW_RECONNECT_TUTORIAL, true)

    fun setOverlayVisible(isVisible: Boolean) {
        preferences.edit().putBoolean(IS_OVERLAY_VISIBLE, isVisible).apply()
    }

    fun setHomeOverlayVisible(isHomeOverlay: Boolean) {
        preferences.edit().putBoolean(IS_HOME_OVERLAY_VISIBLE, isHomeOverlay).apply()
    }

    fun setLeadDetailOverlayVisible(isLeadDetailOverlay: Boolean) {
        preferences.edit().putBoolean(IS_LEAD_DETAIL_OVERLAY_VISIBLE, isLeadDetailOverlay)
            .apply()
    }

    /**
     * Defaults to false, so dynamic dialogs stay allowed until this flag is set to true.
     */
    fun setDynamicDialogDisabled(isDisabled: Boolean) {
        preferences.edit().putBoolean(IS_DYNAMIC_DIALOG_DISABLED, isDisabled).apply()
    }

    fun isDynamicDialogDisabled(): Boolean =
        preferences.getBoolean(IS_DYNAMIC_DIALOG_DISABLED, false)

    fun setPopupNotification(isPopupNotification: Boolean) {
        preferences.edit().putBoolean(IS_POPUP_NOTIFICATION, isPopupNotification).apply()
    }

    fun isPopupNotification(): Boolean = preferences.getBoolean(IS_POPUP_NOTIFICATION, true)

    fun setLockScreenNotification(isLockScreenNotification: Boolean) {
        preferences.edit().putBoolean(IS_LOCK_SCREEN_NOTIFICATION, isLockScreenNotification)
            .apply()
    }

    fun isLockScreenNotification(): Boolean =
        preferences.getBoolean(IS_LOCK_SCREEN_NOTIFICATION, true)

    fun setCustomTone(isCustomTone: Boolean) {
        preferences.edit().putBoolean(IS_CUSTOM_TONE, isCustomTone).apply()
    }

    /**
     * Stored as one string; getInstalledCallRecAppCount is kept under a separate key and is not
     * worked out from this string.
     */
    fun setInstalledCallRecApps(callRecApps: String) {
        preferences.edit().putString(INSTALLED_CALL_REC_APPS, callRecApps).apply()
    }

    /**
     * The elvis operator turns a null result into the empty string, so callers always get a
     * non-null value.
     */
    fun getInstalledCallRecApps(): String = preferences.getString(INSTALLED_CALL_REC_APPS, "")
        ?: ""

    fun setInstalledCallRecAppCount(installCallRecAppCount: Int) {
        preferences.edit().putInt(INSTALLED_CALL_REC_APP_COUNT, installCallRecAppCount).apply()
    }

    fun getInstalledCallRecAppCount() = preferences.getInt(INSTALLED_CALL_REC_APP_COUNT, 0)

    /**
     * The two worker counters here use separate keys and both default to 0; neither setter updates
     * the other.
     */
    fun setCancelledAndPrunedWorkerCount(cancelledAndPrunedWorkerCount: Int) {
        preferences.edit()
            .putInt(CANCELLED_AND_PRUNED_WORKER_COUNT, cancelledAndPrunedWorkerCount)
            .apply()
    }

    fun getCancelledAndPrunedWorkerCount() =
        preferences.getInt(CANCELLED_AND_PRUNED_WORKER_COUNT, 0)

    fun setPrunedWorkerCount(prunedWorkerCount: Int) {
        preferences.edit().putInt(PRUNED_WORKER_COUNT, prunedWorkerCount).apply()
    }

    fun getPrunedWorkerCount() = preferences.getInt(PRUNED_WORKER_COUNT, 0)

    /**
     * Stored as an Int, so any other reader of BUSINESS_CONSENT must use getInt, because
     * SharedPreferences throws a ClassCastException when a key is read as a different type.
     */
    fun setBusinessConsent(businessConsent: Int) {
        preferences.edit().putInt(BUSINESS_CONSENT, businessConsent).apply()
    }

    fun getBusinessConsent() = preferences.getInt(BUSINESS_CONSENT, 0)

    /**
     * The key string is "isSETTING_EDITED", not the constant's name, and that string is what sits
     * in the file.
     */
    fun setSettingEdited(isSettingEdited: Boolean) {
        preferences.edit().putBoolean(SETTING_EDITED, isSettingEdited).apply()
    }

    fun setLeadListRewatchTutorialEnabled(leadListRewatchTutorialEnabled: Boolean) {
        preferences.edit()
            .putBoolean(IS_LEAD_LIST_REWATCH_TUTORIAL_ENABLED, leadListRewatchTutorialEnabled)
            .apply()
    }

    /**
     * The rewatch-tutorial flags default to true, so each tutorial counts as enabled until its
     * setter stores false.
     */
    fun isLeadListRewatchTutorialEnabled(): Boolean {
        return preferences.getBoolean(IS_LEAD_LIST_REWATCH_TUTORIAL_ENABLED, true)
    }

    fun setLeadDetailRewatchTutorialEnabled(leadDetailRewatchTutorialEnabled: Boolean) {
        preferences.edit()
            .putBoolean(IS_LEAD_DETAIL_REWATCH_TUTORIAL_ENABLED, leadDetailRewatchTutorialEnabled)
            .apply()
    }

    fun setHomeRewatchTutorialEnabled(homeRewatchTutorialEnabled: Boolean) {
        preferences.edit()
            .putBoolean(IS_HOME_REWATCH_TUTORIAL_ENABLED, homeRewatchTutorialEnabled).apply()
    }

    fun isHomeRewatchTutorialEnabled(): Boolean {
        return preferences.getBoolean(IS_HOME_REWATCH_TUTORIAL_ENABLED, true)
    }

    /**
     * Reads its own key with a default of true, so it returns true unless that key has been stored
     * as false.
     */
    fun isAcquisitionViaHomeRewatchTutorialEnabled(): Boolean {
        return preferences.getBoolean(ACQUISITION_VIA_IS_HOME_RE_WATCH_TUTORIAL_ENABLED, true)
    }

    fun setLocalityRewatchTutorialEnabled(showLocalityRewatchTutorialEnabled: Boolean) {
        preferences.edit()
            .putBoolean(IS_LOCALITY_REWATCH_TUTORIAL_ENABLED, showLocalityRewatchTutorialEnabled)
            .apply()
    }

    fun isLocalityRewatchTutorialEnabled(): Boolean {
        return preferences.getBoolean(IS_LOCALITY_REWATCH_TUTORIAL_ENABLED, true)
    }

    /**
     * Returns 0 when no theme has been saved, so 0 acts as the starting theme choice for every
     * caller.
     */
    fun setThemeSelection(themeSetting: Int) {
        preferences.edit().putInt(THEME_SELECTION, themeSetting).apply()
    }

    fun getThemeSelection() = preferences.getInt(THEME_SELECTION, 0)

    fun setPremiumLeadTutorialCompleted(completed: Boolean) {
        preferences.edit()
            .putBoolean(IS_PREMIUM_LEAD_TUTORIAL_COMPLETED, completed)
            .apply()
    }

    /**
     * Defaults to true, so the custom tone counts as on until setCustomTone(false) is stored.
     */
    fun isCustomTone(): Boolean {
        return preferences.getBoolean(IS_CUSTOM_TONE, true)
    }

    /**
     * Opens a different file from the one behind preferences, so values written there are not
     * visible through the getters in this object.
     */
    fun getAppUserPrefs(): SharedPreferences {
        return openSharedPreferences(App.context(), APP_USER_PREFS)
    }

    /**
     * Uses the same file name as the preferences field, so the entries it returns are the ones the
     * setters in this object write.
     */
    fun getAppUserV2Prefs(): SharedPreferences {
        return openSharedPreferences(App.context(), APP_USER_PREFS_V2)
    }

    /**
     * Each of these accessors calls getSharedPreferences again on every use rather than keeping a
     * field of its own.
     */
    fun getFcmPrefs(): SharedPreferences {
        return openSharedPreferences(App.context(), FCM_PREFS)
    }

    fun getShowcasePrefs(): SharedPreferences {
        return openSharedPreferences(App.context(), SHOWCASE_PREFS)
    }

    /**
     * These file names stay private; outside code reaches the files only through the accessors
     * above.
     */
    private const val APP_USER_PREFS = "com.evrodex.businsessapp.AppUser"
    private const val APP_USER_PREFS_V2 = "com.evrodex.businsessapp.AppUser.v2"
    private const val FCM_PREFS = "com.evrodex.businsessapp.fcm"
    private const val SHOWCASE_PREFS = "material_showcaseview_prefs"
    /**
     * The key strings, not the constant names, are what is stored on disk, so changing a string
     * leaves existing stored values under the old key.
     */
    private const val KEY_PROOF_CONSENT = "PROOF_CONSENT"
    private const val KEY_CURRENT_LOCATION = "IS_CURRENT_LOCATION"
    private const val KEY_PROOF_CONSENT_PREF_CHANGED = "PROOF_CONSENT_PREF_CHANGED"
    /**
     * The keys from here on are public const values, so other code can read them directly, for
     * example through getAppUserV2Prefs.
     */
    const val UNATTEMPT_LEAD_COUNT = "UNATTEMPT_LEAD_COUNT"
    const val TOTAL_UNATTEMPT_LEAD_COUNT = "TOTAL_UNATTEMPT_LEAD_COUNT"
    const val UN_ATTEMPT_LEADS_COUNT_BY_DATE = "UN_ATTEMPT_LEADS_COUNT_BY_DATE"
    const val IS_CAMERA_ENABLED = "IS_CAMERA_ENABLED"
    const val IS_STORAGE_ENABLED = "IS_STORAGE_ENABLED"
    const val IS_LOCATION_ENABLED = "IS_LOCATION_ENABLED"
    const val IS_PHONE_ENABLED = "IS_PHONE_ENABLED"
    const val IS_OVERLAY_ENABLED = "IS_OVERLAY_ENABLED"
    const val IS_OVERLAY_PERMISSION_DIALOG_DISPLAYED = "IS_OVERLAY_PERMISSION_DIALOG_DISPLAYED"
    const val IS_CONTACTS_ENABLED = "IS_CONTACTS_ENABLED"
    const val IS_NETWORK_ENABLED = "IS_NETWORK_ENABLED"
    const val IS_NOTIFICATION_ENABLED = "IS_NOTIFICATION_ENABLED"
    const val IS_LEAD_SUGGESTIONS_ENABLED = "IS_LEAD_SUGGESTIONS_ENABLED"
    const val IS_CALL_LOG_ENABLED = "IS_CALL_LOG_ENABLED"
    const val IS_CALL_RECORD_SETTING_ENABLED = "IS_CALL_RECORD_SETTING_ENABLED"
    const val SP_CALLED_MOBILE_NUMBERS = "SP_CALLED_MOBILE_NUMBERS"
    const val IS_SHOW_RECONNECT_TUTORIAL = "IS_SHOW_RECONNECT_TUTORIAL"
    const val IS_RECORD_AUDIO_ENABLED = "IS_RECORD_AUDIO_ENABLED"
    const val IS_REPEAT_NOTIFICATION_SETTING_ENABLED = "IS_REPEAT_NOTIFICATION_SETTING_ENABLED"
    const val APP_SETTINGS_SYNCED = "APP_SETTINGS_SYNCED"
    const val IS_STANDBY_SETTING_ENABLED = "IS_STANDBY_SETTING_ENABLED"
    const val IS_OVERLAY_VISIBLE = "IS_OVERLAY_VISIBLE"
    const val IS_HOME_OVERLAY_VISIBLE = "IS_HOME_OVERLAY_VISIBLE"
    const val IS_LEAD_DETAIL_OVERLAY_VISIBLE = "IS_LEAD_DETAIL_OVERLAY_VISIBLE"
    const val IS_DYNAMIC_DIALOG_DISABLED = "IS_DYNAMIC_DIALOG_DISABLED"
    const val IS_POPUP_NOTIFICATION = "IS_POPUP_NOTIFICATION"
    const val IS_LOCK_SCREEN_NOTIFICATION = "IS_LOCK_SCREEN_NOTIFICATION"
    const val IS_CUSTOM_TONE = "IS_CUSTOM_TONE"
    const val INSTALLED_CALL_REC_APPS = "INSTALLED_CALL_REC_APPS"
    const val INSTALLED_CALL_REC_APP_COUNT = "INSTALLED_CALL_REC_APP_COUNT"
    const val PRUNED_WORKER_COUNT = "PRUNED_WORKER_COUNT"
    const val CANCELLED_AND_PRUNED_WORKER_COUNT = "CANCELLED_AND_PRUNED_WORKER_COUNT"
    const val SETTING_EDITED = "isSETTING_EDITED"
    const val BUSINESS_CONSENT = "BUSINESS_CONSENT"
    const val IS_LEAD_LIST_REWATCH_TUTORIAL_ENABLED = "IS_LEAD_LIST_REWATCH_TUTORIAL_ENABLED"
    const val IS_LEAD_DETAIL_REWATCH_TUTORIAL_ENABLED = "IS_LEAD_DETAIL_REWATCH_TUTORIAL_ENABLED"
    const val IS_HOME_REWATCH_TUTORIAL_ENABLED = "IS_HOME_REWATCH_TUTORIAL_ENABLED"
    const val IS_LOCALITY_REWATCH_TUTORIAL_ENABLED = "IS_LOCALITY_REWATCH_TUTORIAL_ENABLED"
    /**
     * This key is read by isAcquisitionViaHomeRewatchTutorialEnabled; no setter in this object
     * writes it.
     */
    const val ACQUISITION_VIA_IS_HOME_RE_WATCH_TUTORIAL_ENABLED = "ACQUISITION_VIA_IS_HOME_RE_WATCH_TUTORIAL_ENABLED"
    const val CHOSEN_LANGUAGE = "CHOSEN_LANGUAGE"
    const val IS_LANG_ALREADY_CHOSEN = "IS_LANG_ALREADY_CHOSEN"
    const val THEME_SELECTION = "THEME_SELECTION"
    const val IS_PREMIUM_LEAD_TUTORIAL_COMPLETED = "IS_PREMIUM_LEAD_TUTORIAL_COMPLETED"


    /** The quick tours that the home and lead screens show again, as the rewatch screen asks. */
    fun setApplicationTourPending(pending: Boolean) = preferences.edit().putBoolean("APPLICATION_TOUR_PENDING", pending).apply()
    /**
     * These tour keys are string literals rather than constants above, so any reader must repeat
     * the exact same string; each write goes through its own apply().
     */
    fun setLeadListTourPending(pending: Boolean) = preferences.edit().putBoolean("LEAD_LIST_TOUR_PENDING", pending).apply()
    fun setLeadDetailTourPending(pending: Boolean) = preferences.edit().putBoolean("LEAD_DETAIL_TOUR_PENDING", pending).apply()
    fun setLeadFilterTourPending(pending: Boolean) = preferences.edit().putBoolean("LEAD_FILTER_TOUR_PENDING", pending).apply()
    fun setLeadActionTourPending(pending: Boolean) = preferences.edit().putBoolean("LEAD_ACTION_TOUR_PENDING", pending).apply()

    /** Settings changed here are sent again on the next sync (see PermissionChecker.refreshPermissionCache). */
    fun setSettingsChanged(changed: Boolean) = setAppSettingsSynced(!changed)
}
