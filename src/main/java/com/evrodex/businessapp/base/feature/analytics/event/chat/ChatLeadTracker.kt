package com.evrodex.businessapp.base.feature.analytics.event.chat

import app.analytics.firebase.FirebaseTracker

/** Accepted chat leads. */
object ChatLeadTracker {
    fun trackLeadAccepted(screen: Any?) = FirebaseTracker.trackSimpleEvent("ChatLead", "Accepted", screen?.toString())
}
