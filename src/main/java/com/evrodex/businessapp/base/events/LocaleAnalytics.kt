package com.evrodex.businessapp.base.events

import app.analytics.ScreenName
import app.analytics.firebase.FirebaseTracker

/** The language the user chose, logged with the screen it was chosen on. */
object LocaleAnalytics {
    fun trackLocaleChange(screen: ScreenName, locale: String) =
        FirebaseTracker.trackSimpleEvent("Locale", "Change", "${screen.name}-$locale")
}
