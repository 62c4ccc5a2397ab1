package com.evrodex.businessapp.base.feature.common.util

import com.evrodex.remoteconfig.RemoteConfigUtils
import session.UserSession

/**
 * The feature switches screens check: remote config values (off until the config sets them),
 * the support settings of [AppConfig], and one switch a screen sets for the rest of the process.
 */
object FeatureFlags {

    private var flag = false

    fun setFlag(enabled: Boolean) {
        flag = enabled
    }

    fun isEnabled() = flag

    fun isOnboarding() = UserSession.isOnboarding()
    fun isOnboardingEnabled() = isOnboarding()
    fun getCityId() = UserSession.cityId

    val isRoiEnabled: Boolean get() = AppConfig.isRoiEnabled()
    fun isRenewalEnabled() = AppConfig.isPrimePlusRenewEnabled()
    fun isChatEnabled() = AppConfig.isFirebaseCsChatEnabled()
    fun isSupportCallVisible() = AppConfig.isCsCallEnabled()
    fun isSupportCallGroupVisible() = AppConfig.isCsCallEnabled()
    fun isTicketsEnabled() = AppConfig.isTmeSupportEnabled()
    fun supportNumber() = AppConfig.getBizCustomerCareNumber()

    /** Seconds the new-lead tone rings; 0 keeps it silent. */
    fun toneDuration() = AppConfig.getLeadToneRingTimeInSec()

    fun isCampaignListEnabled() = RemoteConfigUtils.getBoolean("is_campaign_list_enabled")
    fun isKeywordSearchEnabled() = RemoteConfigUtils.getBoolean("is_keyword_search_enabled")
    fun isNewFlow() = RemoteConfigUtils.getBoolean("is_new_callback_flow_enabled")
    fun isServiceAmountEnabled() = RemoteConfigUtils.getBoolean("is_service_amount_enabled")
    fun isRecentContactVisible() = RemoteConfigUtils.getBoolean("is_recent_contact_visible")
    fun isJobButtonsEnabled() = RemoteConfigUtils.getBoolean("is_job_buttons_enabled")
    fun isJobFlowEnabled() = RemoteConfigUtils.getBoolean("is_job_flow_enabled")
}
