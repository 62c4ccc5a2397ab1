/*
 * Keeps the signed-in user's and the selected business's session data in one SharedPreferences
 * file, mostly as one getter and setter per key. Many getters fall back to the matching
 * AppPreferences2 value when their key is absent, so a value held there is returned until this
 * object writes its own. saveUser and saveBusiness spread one model over many keys. saveBusiness
 * also turns the business's rights into five access flags and then publishes the business through
 * a LiveData. Writes use apply(), so readers in this process see them at once while the disk write
 * happens in the background.
 */
package app.data

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.model.User2
import business.model.OwnedBusiness
import business.model.Right
import com.evrodex.businessapp.base.feature.common.util.RemoteConfigHelper
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import model.PermissionType
import timber.log.Timber

/**
 * A Kotlin object, so every caller shares one instance. The preferences file is fetched once, when
 * the object is first touched.
 */
object AppPreferences {

    /**
     * Held in memory only. It starts false in each process, and clear() does not reset it.
     */
    private var enabledOverride: Boolean = false

    /**
     * Every getter and setter below reads or writes this single instance. A key written by one
     * method is visible to every other method that uses the same key constant.
     */
    private val prefs: SharedPreferences = SettingsPreferences.getAppUserV2Prefs()

    /**
     * Starts with no value until the first successful saveBusiness. clear() does not reset it, so
     * observers keep the last business they were given.
     */
    private var businessData: MutableLiveData<OwnedBusiness> = MutableLiveData<OwnedBusiness>()

    fun clear() {
        // Removes every key in this file, including the token and the access flags. Afterwards the
        // getters return their AppPreferences2 fallbacks or plain defaults, so hasSession() can
        // still be true if AppPreferences2 holds a user id and a token.
        prefs.edit().clear().apply()
    }

    fun hasSession(): Boolean {
        // Both parts must be present. A positive user id with a blank token gives false, and so
        // does a token with user id 0.
        return hasAppUserId() && hasBearerToken()
    }

    /**
     * Only ids strictly above NA_VALUE (0) count. For example, 0 or -1 both mean no user.
     */
    fun hasAppUserId() = getAppUserId() > NA_VALUE

    fun getAppUserId(): Long {
        // The fallback argument is evaluated on every call, even when the key is stored, because
        // Kotlin evaluates arguments before the call.
        return prefs.getLong(APP_USER_ID, AppPreferences2.getUserId())
    }

    /** The UNR of the lead last opened on the detail screen. */
    fun setLastViewedUnrId(unrId: Long) = prefs.edit().putLong("LAST_VIEWED_UNR_ID", unrId).apply()

    fun setAppUserId(id: Long) {
        val editor = prefs.edit()
        editor.putLong(APP_USER_ID, id)
        editor.apply()
    }

    /**
     * isNotBlank treats a token made only of spaces the same as an empty one.
     */
    fun hasBearerToken() = getBearerToken().isNotBlank()

    fun getBearerToken(): String {
        // A stored string is never null, since putString(null) removes the key. The !! therefore
        // depends on AppPreferences2.getBearerToken() giving a non-null value when the key is
        // missing.
        return prefs.getString(BEARER_TOKEN, AppPreferences2.getBearerToken())!!
    }

    /**
     * A null token writes nothing and returns null; a real token returns Unit. This lets
     * saveBusiness pass a null token without wiping the one already stored.
     */
    fun saveBearerToken(bearerToken: String?): Unit? = bearerToken?.let {
        val editor = prefs.edit()
        editor.putString(BEARER_TOKEN, bearerToken)
        editor.apply()
    }

    /**
     * Null leaves the stored role as it is. A stored role of 1 is what isRoleActive() checks for.
     */
    fun setSpRole(spRole: Long?): Unit? = spRole?.let {
        val editor = prefs.edit()
        editor.putLong(SP_ROLE, spRole)
        editor.apply()
    }

    fun newLocalityId(localityId: Long) {
        val editor = prefs.edit()
        editor.putLong(LOCALITY_ID, localityId)
        editor.apply()
    }

    fun getLocalityId(): Long {
        // Defaults to 0 with no AppPreferences2 fallback, unlike the ids above.
        return prefs.getLong(LOCALITY_ID, 0)
    }

    fun hasBusinessId(): Boolean {
        // Uses the same rule as hasAppUserId: the id must be above 0, and that id may come from
        // AppPreferences2.
        return getBusinessId() > NA_VALUE
    }

    fun hasBusinessName(): Boolean {
        return getBusinessName().isNotBlank()
    }

    fun getBusinessName(): String {
        return prefs.getString(BUSINESS_NAME, AppPreferences2.getBusinessName())!!
    }

    fun setBusinessName(businessName: String) {
        val editor = prefs.edit()
        editor.putString(BUSINESS_NAME, businessName)
        editor.apply()
    }

    fun getBusinessId(): Long {
        return prefs.getLong(BUSINESS_ID, AppPreferences2.getBusinessId())
    }

    fun setBusinessId(businessId: Long) {
        val editor = prefs.edit()
        editor.putLong(BUSINESS_ID, businessId)
        editor.apply()
    }

    fun getCustomerId(): Long {
        return prefs.getLong(CUSTOMER_ID, AppPreferences2.getCustomerId())
    }

    fun setCustomerId(customerId: Long) {
        val editor = prefs.edit()
        editor.putLong(CUSTOMER_ID, customerId)
        editor.apply()
    }

    fun getMobileNo(): String {
        // Falls back to AppPreferences2 both when the key was never written and after
        // setMobileNo(null) has removed it.
        return prefs.getString(SP_MOBILE_NO, AppPreferences2.getMobileNo())!!
    }

    /**
     * On SharedPreferences, putString with null removes the key. A null mobile number therefore
     * makes getMobileNo() fall back to AppPreferences2.getMobileNo() instead of returning null.
     */
    fun setMobileNo(mobile: String?) {
        val editor = prefs.edit()
        editor.putString(SP_MOBILE_NO, mobile)
        editor.apply()
    }

    fun setClaimName(claimName: String) {
        val editor = prefs.edit()
        editor.putString(CLAIM_NAME, claimName)
        editor.apply()
    }

    fun getClaimName(): String {
        // Returns "" when nothing is stored. saveBusiness also stores "" for a null claim name, so
        // callers cannot tell these two cases apart.
        return prefs.getString(CLAIM_NAME, "")!!
    }

    fun setReferralCode(referralCode: String) {
        val editor = prefs.edit()
        editor.putString(SP_REFERRAL_CODE, referralCode)
        editor.apply()
    }

    /**
     * A null name removes the key, as putString(null) does for the mobile number.
     */
    fun setSpUserName(spUserName: String?) {
        val editor = prefs.edit()
        editor.putString(SP_USER_NAME, spUserName)
        editor.apply()
    }

    fun getReferralCode(): String {
        return prefs.getString(SP_REFERRAL_CODE, "")!!
    }

    fun setAppMobileVerified(mobileVerified: Int) {
        val editor = prefs.edit()
        editor.putInt(APP_MOBILE_VERIFIED, mobileVerified)
        editor.apply()
    }

    fun getAppMobileVerified(): Int {
        // When the key is absent, the value comes from AppPreferences2.getMobileVerified().
        return prefs.getInt(APP_MOBILE_VERIFIED, AppPreferences2.getMobileVerified())
    }

    fun setSubCatId(subCatId: Long) {
        val editor = prefs.edit()
        editor.putLong(SUB_CAT_ID, subCatId)
        editor.apply()
    }

    fun getSubCatId(): Long {
        return prefs.getLong(SUB_CAT_ID, 0)
    }

    fun setCityId(cityId: Long) {
        val editor = prefs.edit()
        editor.putLong(CITY_ID, cityId)
        editor.apply()
    }

    fun getCityId(): Long {
        return prefs.getLong(CITY_ID, 0)
    }

    fun setBusinessMode(businessMode: Int) {
        val editor = prefs.edit()
        editor.putInt(BUSINESS_MODE, businessMode)
        editor.apply()
    }

    fun getBusinessMode(): Int {
        // When no mode is stored, the value comes from AppPreferences2.getCustomerMode().
        return prefs.getInt(BUSINESS_MODE, AppPreferences2.getCustomerMode())
    }

    /**
     * Null leaves the stored flag unchanged. isServiceMapped() reads false only when the key was
     * never written.
     */
    fun setServiceMapped(mapped: Boolean?): Unit? = mapped?.let {
        val editor = prefs.edit()
        editor.putBoolean(IS_SERVICE_MAPPED, mapped)
        editor.apply()
    }

    fun isServiceMapped(): Boolean {
        return prefs.getBoolean(IS_SERVICE_MAPPED, false)
    }

    fun hasReachedModeLimit(): Boolean {
        // The comparison includes the limit. With a remote minimum of 5, mode 5 gives true and
        // mode 4 gives false.
        return getBusinessMode() >= RemoteConfigHelper.getMinPaidBizMode()
    }

    /**
     * A null business is ignored entirely: no keys change and observers are not notified.
     */
    fun saveBusiness(business: OwnedBusiness?) {
        if (business != null) {
            // This check comes before any write, so a business with id 0 leaves every stored value
            // and the LiveData untouched.
            if (business.businessId == 0L) {
                // Timber.d only logs the exception with its stack trace; nothing is thrown to the
                // caller.
                Timber.d(Exception("Cannot set business-id as zero!"))
                return
            }
            // Each setter makes its own edit and apply, so these writes are not one atomic change.
            // Another thread reading in between can see a mix of the old and new business.
            setBusinessId(business.businessId)
            setBusinessName(business.businessName)
            setCustomerId(business.customerId)
            setBusinessMode(business.mode)
            // A null token, role or service-mapped value keeps the previous stored value, while a
            // null claim name overwrites it with "".
            saveBearerToken(business.bearerToken)
            setSpRole(business.spRole)
            setServiceMapped(business.isServiceMapped)
            setClaimName(business.claimName ?: "")
            // The claim store keeps no profile URL, so a business read back from it (null) keeps
            // the stored one.
            business.businessProfileUrl?.let { setProfileUrl(it) }

            // All five access flags are overwritten here, so a right the new business lacks clears
            // a flag the previous business had set.
            applyAccessFlags(business.rights)

            // Reads back the mode just saved above, which apply() makes visible at once. For
            // example, mode 11 turns the campaign-creation flag off, while mode 10 leaves it as it
            // was.
            if (getBusinessMode() > 10) {
                setCampaignCreationProcess(false)
            }
            // LiveData.setValue must run on the main thread and notifies active observers
            // synchronously, so it comes last: observers read the new business's access flags.
            businessData.value = business
        }
    }

    // Every access flag is stored; flags without a matching right are saved as false.
    private fun applyAccessFlags(rights: List<Right>?) {
        // Each flag starts false, so a permission that has no matching entry in the rights list
        // ends up stored as false.
        var hasLeadAccess = false
        var hasProfileAccess = false
        var hasCampaignAccess = false
        var hasExecCreationAccess = false
        var hasLeadAssignAccess = false
        // Null rights give all five flags false. If the list repeats a permission, the last entry
        // wins: LEAD_MANAGEMENT selected and then unselected stores false. Rights that map to any
        // other PermissionType are ignored.
        rights?.forEach { right ->
            when (PermissionType.fromFlag(right.rightsId)) {
                PermissionType.LEAD_MANAGEMENT -> {
                    hasLeadAccess = right.isSelected
                }
                PermissionType.PROFILE_MANAGEMENT -> {
                    hasProfileAccess = right.isSelected
                }
                PermissionType.CAMPAIGN_MANAGEMENT -> {
                    hasCampaignAccess = right.isSelected
                }
                PermissionType.EXECUTIVE_CREATION -> {
                    hasExecCreationAccess = right.isSelected
                }
                PermissionType.LEAD_ASSIGNMENT -> {
                    hasLeadAssignAccess = right.isSelected
                }
                else -> Unit
            }
        }
        // Each flag is written with its own edit, through the same public setters that callers can
        // use directly.
        setHasLeadAccess(hasLeadAccess)
        setHasProfileAccess(hasProfileAccess)
        setHasCampaignAccess(hasCampaignAccess)
        setHasExecCreationAccess(hasExecCreationAccess)
        setHasLeadAssignAccess(hasLeadAssignAccess)
    }

    fun setFromJd(fromJd: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(IS_FROM_JD, fromJd)
        editor.apply()
    }

    fun isFromJd(): Boolean {
        return prefs.getBoolean(IS_FROM_JD, false)
    }

    fun setHasEligibleForPaymentProgram(hasEligibleForPaymentProgram: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(PREF_HAS_ELIGIBLE_FOR_PAYMENT_PROGRAM, hasEligibleForPaymentProgram)
        editor.apply()
    }

    fun isPrefHasEligibleForPaymentProgram(): Boolean {
        return prefs.getBoolean(PREF_HAS_ELIGIBLE_FOR_PAYMENT_PROGRAM, false)
    }

    fun setPaymentProgramType(paymentProgramType: Int) {
        val editor = prefs.edit()
        editor.putInt(PAYMENT_PROGRAM_TYPE, paymentProgramType)
        editor.apply()
    }

    fun getPaymentProgramType(): Int {
        return prefs.getInt(PAYMENT_PROGRAM_TYPE, 0)
    }

    fun isEligibleForPaymentPrompt(): Boolean {
        // All three conditions must hold. For example, customer id 42, mode 3 against a remote
        // minimum of 5, and no campaign in progress gives true. Customer id 0 gives false whatever
        // the other two are.
        return getCustomerId() > 0 && !hasReachedModeLimit() && !isCampaignCreationProcess()
    }

    /**
     * Writes every field without a null check. A null access secret, access key, mobile number or
     * user name removes that key, so those getters then return their AppPreferences2 fallbacks.
     * The business keys and the bearer token are not touched.
     */
    fun saveUser(user: User2) {
        setAppUserId(user.userId)
        setAccessSecrete(user.accessSecret)
        setAccessKey(user.accessKey)
        setMobileNo(user.mobileNo)
        setSpUserName(user.userName)
    }

    fun setAccessKey(accessKey: String?) {
        val editor = prefs.edit()
        editor.putString(ACCESS_KEY, accessKey)
        editor.apply()
    }

    fun getAccessKey(): String {
        // When the key is absent, the value comes from AppPreferences2.getAccessKey().
        return prefs.getString(ACCESS_KEY, AppPreferences2.getAccessKey())!!
    }

    fun setAccessSecrete(accessSecrete: String?) {
        val editor = prefs.edit()
        editor.putString(ACCESS_SECRETE, accessSecrete)
        editor.apply()
    }

    fun getAccessSecrete(): String {
        // Reads the key written by setAccessSecrete. When it is absent, the value comes from
        // AppPreferences2.getAccessSecret().
        return prefs.getString(ACCESS_SECRETE, AppPreferences2.getAccessSecret())!!
    }

    /**
     * Returns the same object that saveBusiness updates, typed as LiveData so callers observe it
     * rather than set it.
     */
    fun getBusinessLiveData(): LiveData<OwnedBusiness> {
        return businessData
    }

    fun setEmail(email: String) {
        val editor = prefs.edit()
        editor.putString(EMAIL, email)
        editor.apply()
    }

    fun getEmail(): String {
        return prefs.getString(EMAIL, "")!!
    }

    fun setLeadId(leadId: Long) {
        val editor = prefs.edit()
        editor.putLong(LEAD_ID, leadId)
        editor.apply()
    }

    fun getUserKey(): String {
        return prefs.getString(USER_KEY, "")!!
    }

    fun setUserKey(userKey: String) {
        val editor = prefs.edit()
        editor.putString(USER_KEY, userKey)
        editor.apply()
    }

    fun setScreenShareStarted(started: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(IS_SCREEN_SHARE_STARTED, started)
        editor.apply()
    }

    fun isScreenShareStarted(): Boolean {
        return prefs.getBoolean(IS_SCREEN_SHARE_STARTED, false)
    }

    fun setEnvIsDebug(envIsDebug: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(ENV_IS_DEBUG, envIsDebug)
        editor.apply()
    }

    fun isEnvIsDebug(): Boolean {
        return prefs.getBoolean(ENV_IS_DEBUG, false)
    }

    fun isAciaActivationFromApp(): Boolean {
        return prefs.getBoolean(IS_ACIA_ACTIVATION_FROM_APP, false)
    }

    fun setAciaActivationCallFromApp(aciaActivationCallFromApp: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(IS_ACIA_ACTIVATION_CALL_FROM_APP, aciaActivationCallFromApp)
        editor.apply()
    }

    fun isAciaActivationCallFromApp(): Boolean {
        return prefs.getBoolean(IS_ACIA_ACTIVATION_CALL_FROM_APP, false)
    }

    fun setAgoraDownloadStarted(started: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(IS_AGORA_DOWNLOAD_STARTED, started)
        editor.apply()
    }

    fun isAgoraDownloadStarted(): Boolean {
        return prefs.getBoolean(IS_AGORA_DOWNLOAD_STARTED, false)
    }

    fun setCanBeDisplayedEorderBlock(canBeDisplayedEorderBlock: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(CAN_BE_DISPLAYED_EORDER_BLOCK, canBeDisplayedEorderBlock)
        editor.apply()
    }

    fun isCanBeDisplayedEorderBlock(): Boolean {
        return prefs.getBoolean(CAN_BE_DISPLAYED_EORDER_BLOCK, false)
    }

    fun setScoreApiDate(now: Long) {
        val editor = prefs.edit()
        editor.putLong(SCORE_API_DATE, now)
        editor.apply()
    }

    fun getScoreApiDate(): Long {
        return prefs.getLong(SCORE_API_DATE, 0)
    }

    fun setNeedLocalitySettings(hasAppLocality: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(NEED_LOCALITY_SETTINGS, hasAppLocality)
        editor.apply()
    }

    fun isNeedLocalitySettings(): Boolean {
        return prefs.getBoolean(NEED_LOCALITY_SETTINGS, false)
    }

    fun setCityName(cityName: String) {
        val editor = prefs.edit()
        editor.putString(CITY_NAME, cityName)
        editor.apply()
    }

    fun getCityName(): String {
        return prefs.getString(CITY_NAME, "")!!
    }

    fun getAppCityName(): String {
        return prefs.getString(APP_CITY_NAME, "")!!
    }

    fun setCampaignCreationProcess(campaignCreationProcess: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(CAMPAIGN_CREATION_PROCESS, campaignCreationProcess)
        editor.apply()
    }

    fun isCampaignCreationProcess(): Boolean {
        return prefs.getBoolean(CAMPAIGN_CREATION_PROCESS, false)
    }

    fun setPolygonType(polygonType: Int) {
        val editor = prefs.edit()
        editor.putInt(POLYGON_TYPE, polygonType)
        editor.apply()
    }

    fun getPolygonType(): Int {
        return prefs.getInt(POLYGON_TYPE, 0)
    }

    fun setHasPlayStoreReview(hasPlayStoreReview: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(HAS_PLAY_STORE_REVIEW, hasPlayStoreReview)
        editor.apply()
    }

    fun isHasPlayStoreReview(): Boolean {
        return prefs.getBoolean(HAS_PLAY_STORE_REVIEW, false)
    }

    fun setNotificationRingerTone(notificationRingerTone: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(NOTIFICATION_RINGER_TONE, notificationRingerTone)
        editor.apply()
    }

    fun isNotificationRingerTone(): Boolean {
        return prefs.getBoolean(NOTIFICATION_RINGER_TONE, false)
    }

    fun setOnlineOfflineMode(mode: Int) {
        // isBusinessOnline() reads this value. For example, 1 or 2 count as online, while 0 or 3
        // count as offline.
        prefs.edit().putInt(PREF_BUSINESS_ONLINE_OFFLINE_MODE, mode).apply()
    }

    /**
     * Reads the in-memory field, not the preferences file.
     */
    fun isEnabledOverride(): Boolean {
        return enabledOverride
    }

    fun setEnabledOverride(enabledOverride: Boolean) {
        this.enabledOverride = enabledOverride
    }

    fun isAllBizSelected(): Boolean {
        // The stored flag alone is not enough; the stored role must also be 1. For example, flag
        // true with role 2 gives false, and so does flag true when no role has been stored.
        return if (prefs.getBoolean(IS_ALL_BIZ_SELECTED, false)) {
            isRoleActive()
        } else {
            false
        }
    }

    fun setAllBizSelected(selected: Boolean) {
        prefs.edit().putBoolean(IS_ALL_BIZ_SELECTED, selected).apply()
    }

    /**
     * Only a role of exactly 1 is active. The default of 0 means inactive.
     */
    fun isRoleActive() = getRole() == 1L

    /**
     * No AppPreferences2 fallback; a missing role reads as 0.
     */
    fun getRole() = prefs.getLong(SP_ROLE, 0)

    // Modes 1 and 2 count as online.
    fun isBusinessOnline() =
            prefs.getInt(PREF_BUSINESS_ONLINE_OFFLINE_MODE, 0) in 1..2

    fun setFbTokenFetchTime(timeMillis: Long) {
        val editor = prefs.edit()
        editor.putLong(FB_TOKEN_FETCH_TIME, timeMillis)
        editor.apply()
    }

    /**
     * Returns 0 when the value was never written or after clear().
     */
    fun getFbTokenFetchTime(): Long {
        return prefs.getLong(FB_TOKEN_FETCH_TIME, 0)
    }

    fun setLastPingTime(timeMillis: Long) {
        val editor = prefs.edit()
        editor.putLong(LAST_PING_TIME, timeMillis)
        editor.apply()
    }

    /**
     * Returns 0 when the value was never written or after clear().
     */
    fun getLastPingTime(): Long {
        return prefs.getLong(LAST_PING_TIME, 0)
    }

    fun setNumberOfCampaigns(campaignCount: Int) {
        val editor = prefs.edit()
        editor.putInt(NUMBER_OF_CAMPAIGNS, campaignCount)
        editor.apply()
    }

    fun getNumberOfCampaigns(): Int {
        return prefs.getInt(NUMBER_OF_CAMPAIGNS, 0)
    }

    fun setHasRewards(hasRewards: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(HAS_REWARDS, hasRewards)
        editor.apply()
    }

    fun isHasRewards(): Boolean {
        return prefs.getBoolean(HAS_REWARDS, false)
    }

    fun setBookingEnabled(value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(HAS_BOOKING_ENABLED, value)
        editor.apply()
    }

    fun isHasBookingEnabled(): Boolean {
        return prefs.getBoolean(HAS_BOOKING_ENABLED, false)
    }

    /**
     * This setter is public, so a value set here lasts only until the next saveBusiness overwrites
     * all five flags.
     */
    fun setHasLeadAccess(hasLeadAccess: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(HAS_LEAD_ACCESS, hasLeadAccess)
        editor.apply()
    }

    fun isHasLeadAccess(): Boolean {
        return prefs.getBoolean(HAS_LEAD_ACCESS, false)
    }

    fun setHasLeadAssignAccess(hasLeadAssignAccess: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(HAS_LEAD_ASSIGN_ACCESS, hasLeadAssignAccess)
        editor.apply()
    }

    fun isHasLeadAssignAccess(): Boolean {
        return prefs.getBoolean(HAS_LEAD_ASSIGN_ACCESS, false)
    }

    fun setHasProfileAccess(hasProfileAccess: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(HAS_PROFILE_ACCESS, hasProfileAccess)
        editor.apply()
    }

    fun isHasProfileAccess(): Boolean {
        return prefs.getBoolean(HAS_PROFILE_ACCESS, false)
    }

    fun setHasCampaignAccess(hasCampaignAccess: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(HAS_CAMPAIGN_ACCESS, hasCampaignAccess)
        editor.apply()
    }

    fun isHasCampaignAccess(): Boolean {
        return prefs.getBoolean(HAS_CAMPAIGN_ACCESS, false)
    }

    fun setHasExecCreationAccess(hasExecCreationAccess: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(HAS_EXEC_CREATION_ACCESS, hasExecCreationAccess)
        editor.apply()
    }

    fun isHasExecCreationAccess(): Boolean {
        return prefs.getBoolean(HAS_EXEC_CREATION_ACCESS, false)
    }

    fun setLeadResultCount(size: Int) {
        val editor = prefs.edit()
        editor.putInt(PREF_LEAD_RESULT_COUNT, size)
        editor.apply()
    }

    fun getLeadResultCount(): Int {
        return prefs.getInt(PREF_LEAD_RESULT_COUNT, 0)
    }

    fun getDeviceImei(): String {
        return prefs.getString(DEVICE_IMEI, "")!!
    }

    fun setProfileScore(score: Int) {
        prefs.edit().putInt(PROFILE_SCORE, score).apply()
    }

    fun setProfileUrl(businessProfileUrl: String) {
        prefs.edit().putString(PROFILE_URL, businessProfileUrl).apply()
    }

    /**
     * Returns "" when nothing is stored. saveBusiness keeps the old URL when the business has
     * none.
     */
    fun getProfileUrl(): String {
        return prefs.getString(PROFILE_URL, "")!!
    }

    /**
     * These strings are the names stored on disk. Changing one makes the getters miss data written
     * under the old name.
     */
    private const val APP_MOBILE_VERIFIED = "APP_MOBILE_VERIFIED"
    private const val HAS_PLAY_STORE_REVIEW = "HAS_PLAY_STORE_REVIEW"
    private const val PAYMENT_STATUS_PENDING = "PAYMENT_STATUS_PENDING"
    private const val HAS_REWARDS = "HAS_REWARDS"
    private const val IS_ALL_BIZ_SELECTED = "IS_ALL_BIZ_SELECTED"
    private const val IS_SERVICE_MAPPED = "IS_SERVICE_MAPPED"
    private const val PREF_HAS_ELIGIBLE_FOR_PAYMENT_PROGRAM =
        "PREF_HAS_ELIGIBLE_FOR_PAYMENT_PROGRAM"
    private const val SUB_CAT_ID = "SUB_CAT_ID"
    private const val BUSINESS_MODE = "BUSINESS_MODE"
    private const val IS_FROM_JD = "IS_FROM_JD"
    private const val USER_KEY = "USER_KEY"
    private const val APP_USER_ID = "APP_USER_ID"
    private const val NOTIFICATION_RINGER_TONE = "NOTIFICATION_RINGER_TONE"
    private const val PAYMENT_PROGRAM_TYPE = "PAYMENT_PROGRAM_TYPE"
    private const val CITY_NAME = "CITY_NAME"
    private const val APP_CITY_NAME = "APP_CITY_NAME"
    private const val POLYGON_TYPE = "POLYGON_TYPE"
    private const val SP_ROLE = "SP_ROLE"
    private const val CLAIM_NAME = "CLAIM_NAME"
    private const val SCORE_API_DATE = "SCORE_API_DATE"
    private const val CAMPAIGN_CREATION_PROCESS = "CAMPAIGN_CREATION_PROCESS"
    private const val IS_SCREEN_SHARE_STARTED = "IS_SCREEN_SHARE_STARTED"
    private const val IS_AGORA_DOWNLOAD_STARTED = "IS_AGORA_DOWNLOAD_STARTED"
    private const val NEED_LOCALITY_SETTINGS = "NEED_LOCALITY_SETTINGS"
    private const val SP_USER_NAME = "SP_USER_NAME"
    private const val HAS_BOOKING_ENABLED = "HAS_BOOKING_ENABLED"
    private const val IS_ACIA_ACTIVATION_FROM_APP = "IS_ACIA_ACTIVATION_FROM_APP"
    private const val IS_ACIA_ACTIVATION_CALL_FROM_APP = "IS_ACIA_ACTIVATION_CALL_FROM_APP"
    private const val CAN_BE_DISPLAYED_EORDER_BLOCK = "CAN_BE_DISPLAYED_EORDER_BLOCK"
    /**
     * Keys are case sensitive, so this lowercase name has to stay exactly as it is to keep reading
     * the stored entry.
     */
    private const val ENV_IS_DEBUG = "env_is_debug"
    private const val ACCESS_KEY = "ACCESS_KEY"
    private const val ACCESS_SECRETE = "ACCESS_SECRETE"
    private const val LEAD_ID = "LEAD_ID"
    private const val SP_MOBILE_NO = "SP_MOBILE_NO"
    private const val FB_TOKEN_FETCH_TIME = "FB_TOKEN_FETCH_TIME"
    private const val LAST_PING_TIME = "LAST_PING_TIME"
    private const val CUSTOMER_ID = "CUSTOMER_ID"
    private const val NUMBER_OF_CAMPAIGNS = "NUMBER_OF_CAMPAIGNS"
    private const val HAS_LEAD_ACCESS = "HAS_LEAD_ACCESS"
    private const val HAS_LEAD_ASSIGN_ACCESS = "HAS_LEAD_ASSIGN_ACCESS"
    private const val HAS_PROFILE_ACCESS = "HAS_PROFILE_ACCESS"
    private const val HAS_CAMPAIGN_ACCESS = "HAS_CAMPAIGN_ACCESS"
    private const val HAS_EXEC_CREATION_ACCESS = "HAS_EXEC_CREATION_ACCESS"
    private const val EMAIL = "EMAIL"
    private const val BUSINESS_NAME = "BUSINESS_NAME"
    private const val BUSINESS_ID = "BUSINESS_ID"
    private const val PROFILE_SCORE = "PROFILE_SCORE"
    private const val PROFILE_URL = "PROFILE_URL"
    /**
     * The threshold for the has-id checks: any id at or below 0 counts as absent.
     */
    private const val NA_VALUE = 0L
    private const val SP_REFERRAL_CODE = "SP_REFERRAL_CODE"
    private const val BEARER_TOKEN = "BEARER_TOKEN"
    private const val DEVICE_IMEI = "DEVICE_IMEI"
    private const val LOCALITY_ID = "LOCALITY_ID"
    private const val CITY_ID = "CITY_ID"
    private const val PREF_LEAD_RESULT_COUNT = "PREF_LEAD_RESULT_COUNT"
    private const val PREF_BUSINESS_ONLINE_OFFLINE_MODE = "PREF_BUSINESS_ONLINE_OFFLINE_MODE"
    /** Property names for the getters and setters above, as most callers use them. */
    val instance: AppPreferences
        get() = this

    var appUserId: Long
        @JvmName("appUserIdProperty") get() = getAppUserId()
        @JvmName("appUserIdProperty") set(value) = setAppUserId(value)

    var businessId: Long
        @JvmName("businessIdProperty") get() = getBusinessId()
        @JvmName("businessIdProperty") set(value) = setBusinessId(value)

    var customerId: Long
        @JvmName("customerIdProperty") get() = getCustomerId()
        @JvmName("customerIdProperty") set(value) = setCustomerId(value)

    /**
     * The property type is non-null, so assigning through it never removes the key, unlike
     * setMobileNo(null).
     */
    var mobileNo: String
        @JvmName("mobileNoProperty") get() = getMobileNo()
        @JvmName("mobileNoProperty") set(value) = setMobileNo(value)

    var businessName: String
        @JvmName("businessNameProperty") get() = getBusinessName()
        @JvmName("businessNameProperty") set(value) = setBusinessName(value)

    var businessMode: Int
        @JvmName("businessModeProperty") get() = getBusinessMode()
        @JvmName("businessModeProperty") set(value) = setBusinessMode(value)

    var appMobileVerified: Int
        @JvmName("appMobileVerifiedProperty") get() = getAppMobileVerified()
        @JvmName("appMobileVerifiedProperty") set(value) = setAppMobileVerified(value)

    /**
     * Read-only: the APP_CITY_NAME key is read here and is not written anywhere in this object.
     */
    val appCityName: String
        @JvmName("appCityNameProperty") get() = getAppCityName()

    /**
     * Reads the same SP_ROLE key that setSpRole writes and isRoleActive checks.
     */
    val role: Long
        @JvmName("roleProperty") get() = getRole()

    /** Set from the business state when the business mode changes. */
    var paymentStatusPending: Boolean
        get() = prefs.getBoolean(PAYMENT_STATUS_PENDING, false)
        set(value) = prefs.edit().putBoolean(PAYMENT_STATUS_PENDING, value).apply()

}
