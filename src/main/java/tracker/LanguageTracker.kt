package tracker

import android.content.Context
import app.analytics.ScreenName
import app.analytics.events.SettingsEvents

/** Reports a change of the app's language, as the settings' language change does. */
object LanguageTracker {
    fun trackLanguageChange(context: Context, language: String) =
        SettingsEvents.changeLocale(ScreenName.SETTINGS, language)
}
