package prefs

import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences

/** The install referrer's code ("mobileno:<number>" of the user who referred this install), kept in the app user's settings. */
object ReferrerPrefs {
    private const val KEY_REFERRER_CODE = "REFERRER_CODE"

    fun saveReferrerCode(code: String) {
        SettingsPreferences.getAppUserV2Prefs().edit().putString(KEY_REFERRER_CODE, code).apply()
    }
}
