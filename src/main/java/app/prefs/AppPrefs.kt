/*
 * Persists a review timestamp and onboarding flags as key-value pairs in the store returned by
 * SettingsPreferences.getAppUserV2Prefs(), fetching that store afresh on every read and write.
 * Each setter opens an editor, puts one key and calls apply, so later reads see the value at once
 * while it is saved in the background.
 */
package app.prefs

import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences

object AppPrefs {

    /**
     * Reads 0 when SERVICE_REVIEW_DATE has never been written, so a stored 0 and an unset date
     * look the same.
     */
    var serviceReviewDate: Long
        get() {
            val preferences = SettingsPreferences.getAppUserV2Prefs()
            return preferences.getLong("SERVICE_REVIEW_DATE", 0)
        }
        set(value) {
            val preferences = SettingsPreferences.getAppUserV2Prefs()
            val editor = preferences.edit()
            editor.putLong("SERVICE_REVIEW_DATE", value)
            editor.apply()
        }

    /**
     * Reads false until a setter stores IS_BIZ_ON_BOARD.
     */
    var isBizOnBoard: Boolean
        get() {
            val preferences = SettingsPreferences.getAppUserV2Prefs()
            return preferences.getBoolean("IS_BIZ_ON_BOARD", false)
        }
        set(value) {
            val preferences = SettingsPreferences.getAppUserV2Prefs()
            val editor = preferences.edit()
            editor.putBoolean("IS_BIZ_ON_BOARD", value)
            editor.apply()
        }

    /**
     * Only writes this flag; this object offers no read of ON_BOARD_STEP_ONE.
     */
    fun setOnBoardStepOne(value: Boolean) {
        val preferences = SettingsPreferences.getAppUserV2Prefs()
        val editor = preferences.edit()
        editor.putBoolean("ON_BOARD_STEP_ONE", value)
        editor.apply()
    }

    /**
     * Getter and setter must use the same key string, or reads fall back to false.
     */
    var isOnBoardStepTwo: Boolean
        get() {
            val preferences = SettingsPreferences.getAppUserV2Prefs()
            return preferences.getBoolean("ON_BOARD_STEP_TWO", false)
        }
        set(value) {
            val preferences = SettingsPreferences.getAppUserV2Prefs()
            val editor = preferences.edit()
            editor.putBoolean("ON_BOARD_STEP_TWO", value)
            editor.apply()
        }

    var isOnBoardStepThree: Boolean
        get() {
            val preferences = SettingsPreferences.getAppUserV2Prefs()
            return preferences.getBoolean("ON_BOARD_STEP_THREE", false)
        }
        set(value) {
            val preferences = SettingsPreferences.getAppUserV2Prefs()
            val editor = preferences.edit()
            editor.putBoolean("ON_BOARD_STEP_THREE", value)
            editor.apply()
        }
}
