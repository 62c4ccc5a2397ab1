package session

import android.content.Context
import android.content.SharedPreferences
import app.data.AppPreferences
import business.model.OwnedBusiness
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppPreferences as SettingsStore

/**
 * The signed-in user and business as the screens read them. What sign-in stores (user, business,
 * token, mobile ...) is read from [AppPreferences]; the rest of the session state the screens set
 * and read back lives in its own preferences file.
 */
object UserSession {

    private val prefs: SharedPreferences by lazy {
        App.context().getSharedPreferences("user_session", Context.MODE_PRIVATE)
    }

    private fun flag(key: String) = prefs.getBoolean(key, false)
    private fun long(key: String) = prefs.getLong(key, 0L)
    private fun int(key: String) = prefs.getInt(key, 0)
    private fun string(key: String) = prefs.getString(key, "")!!
    private fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    private fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    private fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    // The user

    @get:JvmName("userIdValue")
    val userId: Long get() = AppPreferences.getAppUserId()
    fun userId() = userId
    fun getUserId() = userId
    fun currentUserId() = userId
    fun getLoggedInServerId() = userId
    fun getVendorId() = userId
    val bId: Long get() = userId

    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean get() = AppPreferences.hasSession()
    fun isLoggedIn() = isLoggedIn
    fun isSignedIn() = isLoggedIn()
    fun hasActiveSession() = isLoggedIn()

    val mobileNumber: String get() = AppPreferences.getMobileNo()
    fun getPhone() = mobileNumber
    fun getUserPhone() = mobileNumber

    @get:JvmName("emailValue")
    val email: String get() = AppPreferences.getEmail()
    fun getEmail() = email
    fun userEmail() = email

    @get:JvmName("userNameValue")
    val userName: String get() = AppPreferences.getClaimName()
    fun userName() = userName
    fun getUserName() = userName
    fun getName() = userName

    @get:JvmName("userTypeValue")
    val userType: Int get() = int(USER_TYPE)
    fun getUserType() = userType
    val sessionType: Int get() = userType

    fun getDeviceId() = AppPreferences.getDeviceImei()
    fun getLanguage() = SettingsStore.getChosenLanguage()

    // The business

    @get:JvmName("businessIdValue")
    val businessId: Long get() = AppPreferences.getBusinessId()
    fun businessId() = businessId
    fun getBusinessId() = businessId
    fun currentBusinessId() = businessId
    fun getBizId() = businessId

    fun saveBusinessId(id: Long) = AppPreferences.setBusinessId(id)
    fun hasBusiness() = AppPreferences.hasBusinessId()
    /** The chosen business; it changes when the user switches business. */
    fun businessLoaded() = AppPreferences.getBusinessLiveData()

    /** A user without a business is still onboarding. */
    fun isOnboarding() = !hasBusiness()
    fun isExistingUser() = hasBusiness()
    fun isNewBusiness() = !hasBusiness()

    @get:JvmName("businessNameValue")
    val businessName: String get() = AppPreferences.getBusinessName()
    fun businessName() = businessName

    @get:JvmName("accountIdValue")
    val accountId: Long get() = AppPreferences.getCustomerId()
    fun getAccountId() = accountId
    fun getCustomerId() = accountId
    @get:JvmName("companyIdValue")
    val companyId: Long get() = accountId
    fun getCompanyId() = companyId

    @get:JvmName("cityIdValue")
    val cityId: Long get() = AppPreferences.getCityId()
    fun getCityId() = cityId
    fun cityId() = cityId
    fun getCity() = cityId
    val userCity: String get() = AppPreferences.getCityName()

    fun getCategoryId() = AppPreferences.getSubCatId()
    fun getSubVertical() = getCategoryId()
    fun getCategoryIds(): List<Long> = getCategoryId().let { if (it > 0) listOf(it) else emptyList() }

    val isJdBusiness: Boolean get() = AppPreferences.isFromJd()
    val profilePath: String get() = AppPreferences.getProfileUrl()
    fun getPolygonType() = AppPreferences.getPolygonType()
    fun hasProfileAccess() = AppPreferences.isHasProfileAccess()
    fun hasCampaignAction() = AppPreferences.isHasCampaignAccess()
    fun isLeadEnabled() = AppPreferences.isHasLeadAccess()
    fun isLeadManagementEnabled() = isLeadEnabled()
    fun isBookingAllowed() = AppPreferences.isHasBookingEnabled()
    fun isAcBookingEnabled() = isBookingAllowed()
    fun getLastPageCount() = AppPreferences.getLeadResultCount()

    /** A user with a running campaign pays. */
    fun isPaidUser() = AppPreferences.getNumberOfCampaigns() > 0
    fun isPaidBizActive() = isPaidUser()

    var allBusinessSelected: Boolean
        get() = AppPreferences.isAllBizSelected()
        set(value) = AppPreferences.setAllBizSelected(value)
    fun isAllBusiness() = allBusinessSelected

    /** The business the user works in; choosing one stores it as the session's business. */
    var selectedBusiness: OwnedBusiness?
        get() = AppPreferences.getBusinessLiveData().value
        set(value) = AppPreferences.saveBusiness(value)
    val hasMultipleBusinesses: Boolean get() = AppPreferences.isRoleActive()

    fun getBusinessStatus() = int(BUSINESS_STATUS)
    fun isBusinessDetailsExist() = hasBusiness()
    fun isActive() = AppPreferences.isBusinessOnline()
    fun isAccountProcessing() = getBusinessStatus() == 0 && hasBusiness()
    fun verificationStatus() = getBusinessStatus()

    // The tokens

    @get:JvmName("tokenValue")
    val token: String get() = AppPreferences.getBearerToken()
    fun getToken() = token
    @get:JvmName("accessTokenValue")
    val accessToken: String get() = token
    fun getAccessToken() = token
    val sessionToken: String get() = token
    val sessionId: String get() = AppPreferences.getAccessKey()
    val sessionSecret: String get() = AppPreferences.getAccessSecrete()

    fun saveToken(token: String?) = AppPreferences.saveBearerToken(token)
    fun setAuthToken(token: String?) = saveToken(token)
    fun saveBusinessToken(token: String?) = saveToken(token)

    // State the screens set and read back

    @get:JvmName("statusValue")
    val status: Int get() = int(STATUS)
    fun setStatus(code: Int) = put(STATUS, code)
    val paymentModesStatus: Int get() = status
    val completionStatus: Int get() = status

    var paymentProgramId: Long
        get() = long(PAYMENT_PROGRAM_ID)
        set(value) = put(PAYMENT_PROGRAM_ID, value)
    /** The screen share's channel: the customer, as the share screens join it. */
    val channelId: Long get() = AppPreferences.getCustomerId()

    fun setScoreDate(time: Long) = AppPreferences.setScoreApiDate(time)
    fun scoreDate() = AppPreferences.getScoreApiDate()
    fun setScoreUpdatedAt(time: Long) = put(SCORE_UPDATED_AT, time)
    fun scoreUpdatedAt() = long(SCORE_UPDATED_AT)
    fun hasScoreDetail() = scoreUpdatedAt() > 0

    fun setRewardsEnabled(enabled: Boolean) = AppPreferences.setHasRewards(enabled)
    fun isBelviTixOn() = AppPreferences.isHasRewards()
    fun belviTixState() = long(BELVITIX_STATE)
    fun setPaymentCount(count: Int) = put(PAYMENT_COUNT, count)
    fun isWalletFlow() = int(PAYMENT_COUNT) > 0

    fun setScreenShareInProgress(inProgress: Boolean) = AppPreferences.setScreenShareStarted(inProgress)
    fun setPendingCampaignId(id: Long) = put(PENDING_CAMPAIGN_ID, id)
    fun getPendingCampaignId() = long(PENDING_CAMPAIGN_ID)
    fun setOnboardingCategoryId(id: Long) = put(ONBOARDING_CATEGORY_ID, id)
    fun getOnboardingCategoryId() = long(ONBOARDING_CATEGORY_ID)
    fun getPendingCategoryId() = getOnboardingCategoryId()
    fun getOnboardingKeyword() = string(ONBOARDING_KEYWORD)
    fun saveNudgeId(id: Long) = put(NUDGE_ID, id)
    fun saveSubscriptionId(id: Long) = put(SUBSCRIPTION_ID, id)
    fun planId() = long(SUBSCRIPTION_ID)
    fun planExpiry() = long(PLAN_EXPIRY)
    fun canPostAd() = hasProfileAccess()
    fun setConsentGiven(given: Boolean) = put(CONSENT_GIVEN, given)
    fun isConsentGiven() = flag(CONSENT_GIVEN)
    fun setPlatformIdSubmitted(submitted: Boolean) = put(PLATFORM_ID_SUBMITTED, submitted)
    fun isUnlockedPlatformIdShown() = flag(PLATFORM_ID_SUBMITTED)
    fun setLocaleChangeTimestamp(time: Long) = put(LOCALE_CHANGED_AT, time)
    fun setPolygonSource(source: Int) = AppPreferences.setPolygonType(source)
    fun getPolygonSource() = AppPreferences.getPolygonType()
    fun markModuleUpdated(moduleId: Int) = put(MODULE_UPDATED + moduleId, System.currentTimeMillis())
    val lastSyncTime: Long get() = long(LAST_SYNC_TIME)
    val isPackageChangeLocked: Boolean get() = flag(PACKAGE_CHANGE_LOCKED)
    fun getProfileStep() = int(PROFILE_STEP)
    fun getGroupId() = long(GROUP_ID)
    fun getTopLayValue() = string(TOP_LAY_VALUE)
    fun campaignType() = int(CAMPAIGN_TYPE)
    fun agentId() = long(AGENT_ID)
    fun version() = int(VERSION)
    fun vertical() = int(VERTICAL)
    fun getFlowVersion() = int(FLOW_VERSION)
    fun getPrimeDuration() = int(PRIME_DURATION)
    fun isPrimeFlow() = getPrimeDuration() > 0

    /** The lead card's period in days: a week unless set. */
    fun getTimePeriod() = prefs.getInt(TIME_PERIOD, 7)
    fun getCampaignFrom() = businessId
    fun getNeedDistributionFrom() = businessId

    // Experiments and switches, off unless set

    fun isExperimentEnabled() = flag(EXPERIMENT)
    fun isEnabled() = isExperimentEnabled()
    fun isVariantEnabled() = isExperimentEnabled()
    fun experimentValue() = if (isExperimentEnabled()) 1 else 0
    fun current() = experimentValue()
    fun currentValue() = experimentValue()
    fun getDownloadVariant() = experimentValue()
    fun isVideoFlowEnabled() = flag("video_flow")
    fun isNewNavigation() = flag("new_navigation")
    fun isNewFlowEnabled() = flag("new_flow")
    fun isNewHomePageEnabled() = flag("new_home_page")
    fun isNewPaymentEnabled() = flag("new_payment")
    fun isJobStartFlowEnabled() = flag("job_start_flow")
    fun isServiceDeliveryEnabled() = flag("service_delivery")
    fun isCampaignEnabled() = flag("campaign")
    fun isCampaignFeedbackEnabled() = flag("campaign_feedback")
    fun isCategorySyncEnabled() = flag("category_sync")
    fun isPaidBizEnabled() = flag("paid_biz")
    fun isBookingPending() = flag("booking_pending")
    fun shouldStoreFlatLocalities() = flag("flat_localities")
    fun showReview() = flag("show_review")
    fun showRoiCalculator() = com.evrodex.businessapp.base.feature.common.util.AppConfig.isRoiEnabled()

    // Time

    fun currentTime() = System.currentTimeMillis()
    fun currentTimeMillis() = currentTime()
    fun currentTimeStamp() = currentTime()
    fun timestamp() = currentTime()
    fun now() = currentTime()

    private const val USER_TYPE = "user_type"
    private const val BUSINESS_STATUS = "business_status"
    private const val STATUS = "status"
    private const val PAYMENT_PROGRAM_ID = "payment_program_id"
    private const val SCORE_UPDATED_AT = "score_updated_at"
    private const val BELVITIX_STATE = "belvitix_state"
    private const val PAYMENT_COUNT = "payment_count"
    private const val PENDING_CAMPAIGN_ID = "pending_campaign_id"
    private const val ONBOARDING_CATEGORY_ID = "onboarding_category_id"
    private const val ONBOARDING_KEYWORD = "onboarding_keyword"
    private const val NUDGE_ID = "nudge_id"
    private const val SUBSCRIPTION_ID = "subscription_id"
    private const val PLAN_EXPIRY = "plan_expiry"
    private const val CONSENT_GIVEN = "consent_given"
    private const val PLATFORM_ID_SUBMITTED = "platform_id_submitted"
    private const val LOCALE_CHANGED_AT = "locale_changed_at"
    private const val MODULE_UPDATED = "module_updated_"
    private const val LAST_SYNC_TIME = "last_sync_time"
    private const val PACKAGE_CHANGE_LOCKED = "package_change_locked"
    private const val PROFILE_STEP = "profile_step"
    private const val GROUP_ID = "group_id"
    private const val TOP_LAY_VALUE = "top_lay_value"
    private const val CAMPAIGN_TYPE = "campaign_type"
    private const val AGENT_ID = "agent_id"
    private const val VERSION = "version"
    private const val VERTICAL = "vertical"
    private const val FLOW_VERSION = "flow_version"
    private const val PRIME_DURATION = "prime_duration"
    private const val TIME_PERIOD = "time_period"
    private const val EXPERIMENT = "experiment"

    /** The signed-in owner's name, number and e-mail (the post-ad form's header texts are built with them). */
    fun getUserInfo(): Map<String, String> = mapOf("Name" to userName, "Mobile" to mobileNumber, "Email" to email)
}
