/*
 * Exposes feature toggles, limits, contact numbers and call-recorder settings from remote config,
 * and each getter looks up a fixed key in RemoteConfigUtils on every call rather than caching it.
 * The object keeps no state of its own, so a returned value is whatever RemoteConfigUtils holds at
 * that moment. fetchRemoteConfig and activateRemoteConfig wrap RemoteConfigUtils.init and
 * RemoteConfigUtils.fetch, and the latter is followed by a debug log of fetch status and a few
 * toggles. A few methods combine values: canUseNativeCallRecording joins a remote flag, a
 * free-storage check and a device list parsed from JSON, and isTestBusiness matches the stored
 * business id against a configured id list.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.os.Build
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evrodex.remoteconfig.RemoteConfigUtils
import app.data.AppPreferences
import timber.log.Timber

/**
 * Several methods are aliases that return another method's value (getSupportNumber,
 * isPolygonEnabled, isReferFeatureOn, isPlatformIdEnabled), so changing the key in the underlying
 * getter changes both.
 */
object AppConfig {

    fun getCallRecorderBitsPerSample(): Int {
        // toInt() parses the text as a decimal Int and throws NumberFormatException on blank or
        // non-numeric text. Nothing here catches it, and the four recorder getters below do the
        // same, so a bad config value reaches the caller as an exception.
        return RemoteConfigUtils.getString("call_recorder_bits_per_sample").toInt()
    }

    fun getCallRecorderEncoding(): Int {
        return RemoteConfigUtils.getString("call_recorder_encoding").toInt()
    }

    fun getCallRecorderSampleRate(): Int {
        return RemoteConfigUtils.getString("call_recorder_sample_rate").toInt()
    }

    fun getCallRecorderChannelCount(): Int {
        return RemoteConfigUtils.getString("call_recorder_no_of_channels").toInt()
    }

    fun getCallRecorderSource(): Int {
        return RemoteConfigUtils.getString("call_recorder_source").toInt()
    }

    /* currently hard-coded 20% */
    fun hasEnoughInternalMemory(): Boolean {
        // Below API 18 the percentage check is skipped and the method returns true.
        if (Build.VERSION.SDK_INT >= 18) {
            // Converting the total to Double makes the division floating-point, so a ratio under 1
            // does not truncate to zero.
            val totalMemory = StorageUtils.totalExternalBytes.toDouble()
            val availableMemory = StorageUtils.availableExternalBytes
            // Example: 10 GB free of 64 GB gives 10 / 64 * 100 = 15.625, which fails the check. A
            // zero total gives NaN when nothing is free, which compares false, or Infinity when
            // something is free, which compares true.
            val freeSpacePercentage = (availableMemory / totalMemory) * 100
            Timber.d("Available Internal Memory in percent = $freeSpacePercentage")
            // The comparison is strictly greater, so exactly 20.0 percent free returns false.
            return freeSpacePercentage > 20.0
        }
        return true
    }

    fun getCallRecordingFormat(): String {
        return RemoteConfigUtils.getString("call_recording_format")
    }

    fun isNativeCallRecordingDevice(): Boolean = try {
        // Manufacturer, model and OS release are joined by hyphens, e.g. "maker-model-11". A
        // config entry must equal this text exactly, including case, to match.
        val deviceId =
            "${Build.MANUFACTURER}-${Build.MODEL}-${Build.VERSION.RELEASE}"
        val deviceIdsJson = RemoteConfigUtils.getString("native_call_rec_filter")
        // The anonymous TypeToken keeps the List<String> element type available to Gson at
        // runtime. A null parse result falls through to false, and malformed JSON throws and lands
        // in the catch.
        GsonBuilder().create()
            .fromJson<List<String>?>(
                deviceIdsJson,
                object : TypeToken<List<String>>() {}.type
            )?.contains(deviceId) ?: false
    } catch (e: Exception) {
        // Any exception, whether from the config lookup or from parsing, is logged at debug level
        // and treated as the device not being listed.
        Timber.d(e)
        false
    }

    /**
     * Native recording is allowed only when the remote flag is on, the storage check passes and
     * the device is absent from native_call_rec_filter. Because && short-circuits left to right,
     * the storage check and the JSON parse run only when the flag is true.
     */
    fun canUseNativeCallRecording(): Boolean =
        RemoteConfigUtils.getBoolean("is_native_call_rec_enabled") && hasEnoughInternalMemory() && !isNativeCallRecordingDevice()


    /** The customer care number that screens offer when they cannot help. */
    fun supportNumber(): String = RemoteConfigHelper.getBizCustomerCareNumber()

    /**
     * Only calls RemoteConfigUtils.init(); this method itself fetches or activates nothing.
     */
    fun fetchRemoteConfig() {
        RemoteConfigUtils.init()
    }

    fun activateRemoteConfig() {
        // Logging runs after fetch() returns, so the logged status and toggles are whatever
        // RemoteConfigUtils reports at that point.
        RemoteConfigUtils.fetch()
        logRemoteConfigState()
    }

    private fun logRemoteConfigState() {
        Timber.d(
            "LastFetchStatus: %s LastFetchTime: %s",
            RemoteConfigUtils.getLastFetchStatus(),
            RemoteConfigUtils.getLastFetchTime()
        )
        // Reads four toggles, and three of them come through private getters that nothing else in
        // this object calls.
        Timber.d(
            "isFirebaseChatEnabled = %s \n" + "is_broadcast_top_up_enabled = %s \n" + "is_booking_top_up_enabled = %s\n" + "hasMediaAttachSupport = %s",
            isFirebaseChatEnabled(),
            isBroadcastTopUpEnabled(),
            isBookingTopUpEnabled(),
            isChatMediaAttachSupported()
        )
    }

    fun isFirebaseChatEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_firebase_chat_enabled")
    }

    fun isFirebaseCsChatEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_firebase_cs_chat_enabled")
    }

    private fun isBroadcastTopUpEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_broadcast_topup_enabled")
    }

    private fun isBookingTopUpEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_booking_topup_enabled")
    }

    private fun isChatMediaAttachSupported(): Boolean {
        return RemoteConfigUtils.getBoolean("chat_has_media_attach_support")
    }

    fun isRequestPaymentOptionHidden(): Boolean {
        return RemoteConfigUtils.getBoolean("is_request_payment_option_hidden")
    }

    fun isChatHidden(): Boolean {
        return RemoteConfigUtils.getBoolean("is_chat_hidden")
    }

    fun getSupportEmail(): String {
        return RemoteConfigUtils.getString("support_email")
    }

    /**
     * Reads the same key as getBizCustomerCareNumber. supportNumber above goes through
     * RemoteConfigHelper.getBizCustomerCareNumber rather than this object.
     */
    fun getSupportNumber() = getBizCustomerCareNumber()

    fun getBizCustomerCareNumber(): String {
        return RemoteConfigUtils.getString("biz_customer_care_no")
    }

    /** Whether a campaign's services tab offers adding cities. */
    fun isAddLocationEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_add_location_enabled")
    }

    /** The longest pause of a campaign, in hours. */
    fun maxPauseHours(): Long {
        // max_pause_hours is a different key from the campaign_pause_max_hrs read by
        // getCampaignPauseMaxHours, so the two limits are configured independently.
        return RemoteConfigUtils.getLong("max_pause_hours")
    }

    fun isIvrVerificationEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_ivr_verification_enabled")
    }

    fun getCallVerificationIvrNumbers(): String {
        return RemoteConfigUtils.getString("call_verification_ivr_numbers")
    }

    fun getAciaDialerNumber(): String {
        return RemoteConfigUtils.getString("acia_dialer_no")
    }

    fun isLeadCallSimSelectionEnabled(): Boolean {
        // This key and leadCallSimSelectionSDKVersions are camelCase, unlike most keys here.
        // Lookups match the key text exactly, so the remote entries must use the same spelling.
        return RemoteConfigUtils.getBoolean("isLeadCallSimSelectionEnabled")
    }

    fun shouldCancelAllWorkers(): Boolean {
        return RemoteConfigUtils.getBoolean("should_cancel_all_worker")
    }

    fun getLeadCallSimSelectionSdkVersion(): Long {
        return RemoteConfigUtils.getLong("leadCallSimSelectionSDKVersions")
    }

    fun getRazorPayIfscUrl(): String {
        return RemoteConfigUtils.getString("razor_pay_ifsc_url")
    }

    fun getSimSlotSetter(): String {
        return RemoteConfigUtils.getString("sim_slot_setter")
    }

    fun getAppCurrentVersion(): Long {
        return RemoteConfigUtils.getLong("app_current_version")
    }

    fun getAppMinVersion(): Long {
        return RemoteConfigUtils.getLong("app_min_version")
    }

    /**
     * The proof limits come back as String, not numbers, so callers must parse them before
     * comparing.
     */
    fun getMaxAddressProof(): String {
        return RemoteConfigUtils.getString("max_address_proof")
    }

    fun getMaxIdProof(): String {
        return RemoteConfigUtils.getString("max_id_proof")
    }

    fun getBizUserPingIntervalInMin(): Long {
        return RemoteConfigUtils.getLong("biz_user_ping_time_interval_in_min")
    }

    fun isRepeatNotificationEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("setting_repeat_notification")
    }

    fun isInAppPaymentsEnabled(): Boolean {
        // The key does not follow the method name; search by the key text when tracing this config
        // entry.
        return RemoteConfigUtils.getBoolean("is_evrodex_payments_enabled")
    }

    fun getLeadToneRingTimeInSec(): Long {
        return RemoteConfigUtils.getLong("lead_tone_ring_time_in_sec")
    }

    fun isImpactHomeScreenEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("evrodex_impact_home_screen")
    }

    fun isAmountTransferEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_amount_transfer_enabled")
    }

    fun isRoiEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_roi_enabled")
    }

    fun hasPlatformId(): Boolean {
        // The value is read as a Boolean even though the key names an id. isPlatformIdEnabled
        // below returns this same value.
        return RemoteConfigUtils.getBoolean("evrodex_platform_id")
    }

    fun isELearningEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_elearning_enabled")
    }

    /** The monthly platform fee of the add-on package, in rupees. */
    fun monthlyPlatformFee(): Long {
        // The return type is Long, so only whole amounts can be configured.
        return RemoteConfigUtils.getLong("monthly_platform_fee")
    }

    fun isScreenShareEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_screen_share_enabled")
    }

    fun isCampaignCityPostEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("campaign_city_post_enabled")
    }

    fun getCampaignPauseMaxHours(): Long {
        return RemoteConfigUtils.getLong("campaign_pause_max_hrs")
    }

    fun isCustomPolygonEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_custom_polygon_enabled")
    }

    fun isCsCallEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_cs_call_enabled")
    }

    fun isCsVoiceNoteEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_cs_voice_note_enabled")
    }

    fun isCsEmailEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_cs_email_enabled")
    }

    fun isInAppUpdateEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("in_app_update_enabled")
    }

    fun isInAppReviewEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("in_app_review_enabled")
    }

    fun isJcrCostOptionEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_jcr_cost_option_enabled")
    }

    fun isAciaActivationEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_acia_activation_enabled")
    }

    fun isAppStandbyEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_app_standby_enabled")
    }

    fun isAdPostingEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("ad_posting_enabled")
    }

    fun isPaymentOffersEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_payment_offers_enabled")
    }

    fun getWorkerEnqueueLimit(): Long {
        return RemoteConfigUtils.getLong("worker_enqueue_limit")
    }

    fun isTmeSupportEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_tme_support_enabled")
    }

    fun isScsCallEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_scs_call_enabled")
    }

    fun isLeadQuickViewEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("lead_quick_view_enabled")
    }

    fun isCampaignServiceMappingEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("campaign_service_mapping_enabled")
    }

    fun getYoutubeApiKey(): String {
        return RemoteConfigUtils.getString("youtube_api_key")
    }

    fun isLeadDetailNavigationEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_lead_detail_navigation_enabled")
    }

    fun isBalanceCheckEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_balance_check_enabled")
    }

    fun isTopLayEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_top_lay_enabled")
    }

    fun shouldOpenInApp(): Boolean {
        return RemoteConfigUtils.getBoolean("should_open_in_app")
    }

    fun getCallFeedbackSupportFromDate(): Long {
        return RemoteConfigUtils.getLong("call_feedback_support_from_date")
    }

    fun getAgoraAppId(): String {
        return RemoteConfigUtils.getString("agora_app_id")
    }

    fun getDisplayUnattemptedLeadsFromDate(): Long {
        return RemoteConfigUtils.getLong("display_unattempted_leads_from_date")
    }

    fun getMinPaidBizMode(): Long {
        return RemoteConfigUtils.getLong("min_paid_biz_mode")
    }

    fun isCallRecordingEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_call_recording_enabled")
    }

    fun isContainmentZoneEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_containment_zone_enabled")
    }

    fun isPrimePlusRenewEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("prime_plus_renew_enabled")
    }

    fun isLocaleSettingEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_locale_setting_enabled")
    }

    fun getAttemptValidationCount(): Long {
        return RemoteConfigUtils.getLong("attempt_validation_count")
    }

    fun isScsCustomTabEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_scs_custom_tab_enabled")
    }

    fun isKycVerifierEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_kyc_verifier_enabled")
    }

    fun isFrsScannerEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_frs_scanner_enabled")
    }

    fun isPolygonLocalityEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_polygon_locality_enabled")
    }

    /**
     * Alias that reads is_polygon_locality_enabled; isCustomPolygonEnabled reads a separate key.
     */
    fun isPolygonEnabled() = isPolygonLocalityEnabled()

    fun isTicketTransparencyEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_ticket_transparency_enabled")
    }

    fun isReferAndEarnEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_refer_and_earn_enabled")
    }

    /**
     * Alias that returns the same is_refer_and_earn_enabled value as isReferAndEarnEnabled.
     */
    fun isReferFeatureOn(): Boolean = isReferAndEarnEnabled()

    fun isCampaignFeatureOn(): Boolean {
        return RemoteConfigUtils.getBoolean("is_campaign_feature_on")
    }

    fun isSuggestedLeadFeatureEnabled(): Boolean {
        return RemoteConfigUtils.getBoolean("is_suggested_lead_enabled")
    }

    /**
     * Matches the business id's decimal text exactly against each run of digits in the configured
     * string. An empty config string never matches a non-empty id.
     */
    fun isTestBusiness(): Boolean =
        RemoteConfigUtils.getString("test_business_ids")
            .split(Regex("\\D+"))
            .contains(AppPreferences.getBusinessId().toString())

    /** Whether the lead feedback asks for the platform id after a connected call. */
    fun isPlatformIdEnabled(): Boolean = hasPlatformId()

    /** How many not-converted feedbacks a lead takes. */
    fun feedbackAttemptLimit(): Long = RemoteConfigUtils.getLong("feedback_attempt_limit")

    /**
     * Same boolean lookup as the getters above, written as a single expression.
     */
    fun isDirectServiceDeliveryEnabled(): Boolean = RemoteConfigUtils.getBoolean("is_direct_service_delivery_enabled")

    /** Whether the automation screen's video opens the feedback video (else the feedback page). */
    fun isVideoFeedbackEnabled(): Boolean = RemoteConfigUtils.getBoolean("is_video_feedback_enabled")
}
