package com.evrodex.businessapp.base.feature.analytics.tracker.events

import app.analytics.firebase.FirebaseTracker

/** Logs the leads a business takes: a premium lead accepted, a lead bought directly. */
object AnalyticsTracker {
    fun trackAccepted(screen: Any?) = FirebaseTracker.trackEvent("Lead", "PremiumLeadAccepted", screen?.toString(), 0L, null)

    fun trackPurchase(screen: Any?) = FirebaseTracker.trackEvent("Lead", "LeadPurchased", screen?.toString(), 0L, null)
}
