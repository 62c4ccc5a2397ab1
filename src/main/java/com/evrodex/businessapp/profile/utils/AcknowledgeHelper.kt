package com.evrodex.businessapp.profile.utils

import app.analytics.firebase.GoogleAnalyticsTracker

/** The user's acknowledgement that the proofs handed in are their own. */
object AcknowledgeHelper {
    fun onAcknowledged() = GoogleAnalyticsTracker.trackSimpleEvent("BusinessProof", "ACKNOWLEDGED", "")
}
