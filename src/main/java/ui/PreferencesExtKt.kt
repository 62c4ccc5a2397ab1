/*
 * Removes one key from shared preferences; apply writes asynchronously without reporting success.
 */
package ui

import android.content.SharedPreferences

fun SharedPreferences.removePreference(key: String) {
    edit().remove(key).apply()
}
