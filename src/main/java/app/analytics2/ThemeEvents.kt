/*
 * Reports which theme option was tapped. Each method sends one trackScreenEvent under
 * ScreenId.THEME with a fixed action, label and matching ScreenName. None take arguments or hold
 * state.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object ThemeEvents {

    fun trackDarkThemeClicked() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.THEME,
            "DARK_THEME_CLICKED",
            "DARK_THEME",
            ScreenName.DARK_THEME
        )
    }

    fun trackLightThemeClicked() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.THEME,
            "LIGHT_THEME_CLICKED",
            "LIGHT_THEME",
            ScreenName.LIGHT_THEME
        )
    }
    fun trackSystemDefaultThemeClicked() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.THEME,
            "SYSTEM_DEFAULT_THEME_CLICKED",
            "SYSTEM_DEFAULT_THEME",
            ScreenName.SYSTEM_DEFAULT_THEME
        )
    }
}
