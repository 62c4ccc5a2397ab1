package com.evrodex.businessapp.base.feature.tracking

import android.os.Bundle
import app.analytics.firebase.FirebaseTracker

/** The feedback a business gives on a lead after a call: logged under "LeadFeedback", the choice as the action. */
object FeedbackTracker {
    fun track(feedback: String, needId: String) =
        FirebaseTracker.trackEvent("LeadFeedback", feedback, needId, 0L, Bundle().apply { putString("unr", needId) })
}
