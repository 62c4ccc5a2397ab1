package com.evrodex.businessapp.base.feature.analytics.tracker.lead

import app.analytics.firebase.FirebaseTracker

/** "Pay now" clicks on the D, C, R and SH lead screens. */
object PayNowTracker {
    private fun track(category: String, screen: Any?) = FirebaseTracker.trackSimpleEvent(category, "PayNow", screen?.toString())

    fun trackDScreenPayNow(screen: Any?) = track("GA_D_SCR", screen)
    fun trackCScreenPayNow(screen: Any?) = track("GA_C_SCR", screen)
    fun trackRScreenPayNow(screen: Any?) = track("GA_R_SCR", screen)
    fun trackShScreenPayNow(screen: Any?) = track("GA_SH_SCR", screen)
}
