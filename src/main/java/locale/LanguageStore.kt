package locale

import android.content.Context

/** The device language that the user took as the app's language (from the device-locale prompt). */
object LanguageStore {
    private const val KEY_DEVICE_LANGUAGE = "device_language"

    fun save(context: Context, language: String) {
        context.getSharedPreferences("locale", Context.MODE_PRIVATE).edit()
            .putString(KEY_DEVICE_LANGUAGE, language).apply()
    }
}
