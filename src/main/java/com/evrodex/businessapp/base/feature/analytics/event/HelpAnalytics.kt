package com.evrodex.businessapp.base.feature.analytics.event

import app.analytics.firebase.FirebaseTracker

/** Help and FAQ clicks, logged under the "Help" category with the screen as label. */
object HelpAnalytics {

    private const val CATEGORY = "Help"

    fun trackHelpClicked(screen: Any?) {
        FirebaseTracker.trackSimpleEvent(CATEGORY, "HelpClicked", screen?.toString())
    }

    fun trackHelpClick(screen: Any?) = trackHelpClicked(screen)
    fun logHelpClicked(screen: Any?) = trackHelpClicked(screen)
    fun trackHelpOpened(screen: Any?) = trackHelpClicked(screen)
    fun trackHelpMenuClick(screen: Any?) = trackHelpClicked(screen)

    /** An FAQ opened from the FAQ list; the label is the FAQ's title. */
    fun logFaqClick(title: CharSequence?, screen: Any?) {
        FirebaseTracker.trackEvent(CATEGORY, "FaqClicked", title?.toString(), 0L,
            android.os.Bundle().apply { putString("screen", screen?.toString()) })
    }
}
