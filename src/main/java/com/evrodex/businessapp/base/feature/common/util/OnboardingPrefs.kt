/*
 * Keeps onboarding flags in the SharedPreferences returned by AppPreferences.getAppUserV2Prefs(),
 * fetching it again on every read and write. The PAN-selection flag can be both read and written
 * through a property that defaults to false. The three proof flags can only be written here. Every
 * access goes through private reified helpers that choose the typed getter or putter from the
 * static type T.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.content.SharedPreferences

object OnboardingPrefs {

    /**
     * Reads false when the key has never been written.
     */
    var isPanSelected: Boolean
        get() = AppPreferences.getAppUserV2Prefs().readValue(KEY_IS_PAN_SELECTED, false)
        set(value) = AppPreferences.getAppUserV2Prefs().writeValue(KEY_IS_PAN_SELECTED, value)

    fun setBankProofSubmitted(submitted: Boolean) {
        AppPreferences.getAppUserV2Prefs().writeValue(KEY_IS_BANK_PROOF_SUBMITTED, submitted)
    }

    fun setBusinessProofSubmitted(submitted: Boolean) {
        AppPreferences.getAppUserV2Prefs().writeValue(KEY_IS_BUSINESS_PROOF_SUBMITTED, submitted)
    }

    fun setIdProofSubmitted(submitted: Boolean) {
        AppPreferences.getAppUserV2Prefs().writeValue(KEY_IS_ID_PROOF_SUBMITTED, submitted)
    }

    // Reads a value by its reified type; unsupported types fall back to the default
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.readValue(key: String, defaultValue: T): T {
        // Starting from the default means any type not matched below returns defaultValue without
        // reading the store.
        var value = defaultValue
        // T::class is fixed at each inline call site, so readValue(KEY_IS_PAN_SELECTED, false)
        // takes the Boolean branch and calls getBoolean.
        when (T::class) {
            Boolean::class -> value = getBoolean(key, defaultValue as Boolean) as T
            Float::class -> value = getFloat(key, defaultValue as Float) as T
            Int::class -> value = getInt(key, defaultValue as Int) as T
            Long::class -> value = getLong(key, defaultValue as Long) as T
            String::class -> value = getString(key, defaultValue as String) as T
            else -> if (defaultValue is Set<*>) {
                // A Set is matched by the runtime default rather than by T, because a generic
                // Set's element type is erased; the cast assumes String elements.
                value = getStringSet(key, defaultValue as Set<String>) as T
            }
        }
        return value
    }

    // Writes a value by its reified type; unsupported types are not stored
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.writeValue(key: String, value: T) {
        val editor = edit()
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class -> editor.putFloat(key, value as Float)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            String::class -> editor.putString(key, value as String)
            else -> if (value is Set<*>) {
                editor.putStringSet(key, value as Set<String>)
            }
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value even before the write finishes.
        editor.apply()
    }

    /**
     * These strings are the stored key names; renaming one leaves old values under the old name,
     * and reads then fall back to the default.
     */
    private const val KEY_IS_PAN_SELECTED = "IS_PAN_SELECTED"
    private const val KEY_IS_BANK_PROOF_SUBMITTED = "IS_BANK_PROOF_SUBMITTED"
    private const val KEY_IS_BUSINESS_PROOF_SUBMITTED = "IS_BUSINESS_PROOF_SUBMITTED"
    private const val KEY_IS_ID_PROOF_SUBMITTED = "IS_ID_PROOF_SUBMITTED"
}
