package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.content.SharedPreferences
import com.evrodex.businessapp.base.App
import session.UserSession

/**
 * The app's own settings and onboarding progress that screens set and read back, kept in the
 * "app_settings" preferences; the language is the one [AppPreferences] keeps.
 */
object AppSettings {

    private val prefs: SharedPreferences by lazy {
        App.context().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    }

    private fun flag(key: String, default: Boolean = false) = prefs.getBoolean(key, default)
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** The feature switches, for screens that reach them through the settings. */
    val FeatureFlags: com.evrodex.businessapp.base.feature.common.util.FeatureFlags
        get() = com.evrodex.businessapp.base.feature.common.util.FeatureFlags

    fun isEnabled() = FeatureFlags.isEnabled()

    // Screens of the profile that show only while these are on, for this process

    var showPostQuery = true
    var showSchedules = true
    var isKycFromOnboardingEnabled = false
    var isKycSkipEnabled = false

    // Whether the profile screen asked for the toolbar and the bottom navigation
    fun setToolbarVisible(visible: Boolean) = put("toolbar_visible", visible)
    fun setBottomNavVisible(visible: Boolean) = put("bottom_nav_visible", visible)

    // The device and app

    val deviceId: String get() = AppUtils.getAndroidId()
    fun getAppVersion() = AppUtils.getVersionName()

    val appLanguage: String get() = AppPreferences.getChosenLanguage()
    fun languageCode() = appLanguage
    fun saveLanguage(languageCode: String, chosen: Boolean) = AppPreferences.saveChosenLanguage(languageCode, chosen)
    fun setLanguagePromptDismissed(dismissed: Boolean) = put("language_prompt_dismissed", dismissed)

    // Leads

    fun unAttemptedCount() = AppPreferences.getUnattemptLeadCount()
    fun unreadCount() = prefs.getInt(UNREAD_COUNT, 0)
    fun setUnreadCount(count: Int) = prefs.edit().putInt(UNREAD_COUNT, count).apply()

    /** The lead list was opened: its unread count is cleared. */
    fun clear() = setUnreadCount(0)

    fun shouldAskCallPermission() = !PermissionChecker.hasPhonePermission()

    // Onboarding

    fun isOnboardingInProgress() = flag("onboarding_in_progress")
    fun setOnboardingInProgress(inProgress: Boolean) = put("onboarding_in_progress", inProgress)
    fun isOnboardingFlow() = isOnboardingInProgress() || UserSession.isOnboarding()
    fun setOnboardingPending(pending: Boolean) = put("onboarding_pending", pending)
    fun setOnboardingComplete(complete: Boolean) {
        put("onboarding_complete", complete)
        if (complete) setOnboardingInProgress(false)
    }
    fun skipOnboarding(skip: Boolean) = put("onboarding_skipped", skip)
    fun setBusinessCreated(created: Boolean) = put("business_created", created)
    fun isLocalityPending() = flag("locality_pending")
    fun setLocalityPending(pending: Boolean) = put("locality_pending", pending)
    fun setActivated(activated: Boolean) = put("activated", activated)
    fun setPaymentFlowEnabled(enabled: Boolean) = put("payment_flow", enabled)
    fun shouldShowAcquisition() = flag("show_acquisition")
    fun setAcquisitionShown(show: Boolean) = put("show_acquisition", show)
    fun isAcknowledged() = flag("acknowledged")
    fun setAcknowledged(acknowledged: Boolean) = put("acknowledged", acknowledged)
    fun setAcknowledgeRequired(required: Boolean) = put("acknowledge_required", required)

    // The services set-up

    fun isSetupDone() = flag("setup_done")
    fun setDone(done: Boolean) = put("setup_done", done)
    fun setInProgress(inProgress: Boolean) = put("setup_in_progress", inProgress)

    // Home and maps

    fun setRefreshRequired(required: Boolean) = put("refresh_required", required)
    fun setSyncRequired(required: Boolean) = put("sync_required", required)
    fun setUseCurrentLocation(use: Boolean) = AppPreferences.setCurrentLocation(use)
    fun setMapIdle(idle: Boolean) = put("map_idle", idle)

    private const val UNREAD_COUNT = "unread_count"

    // The onboarding steps as the services screen (v1) moves them
    fun isOnboarding() = isOnboardingFlow()
    fun setServiceStepActive(active: Boolean) = put("service_step_active", active)
    fun setPackageStepPending(pending: Boolean) = put("package_step_pending", pending)
}
