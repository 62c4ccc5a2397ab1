package app.core.shared.common.analytics

import app.analytics.firebase.FirebaseTracker
import app.core.shared.common.model.interaction.CallInteraction

/** Reports how the upload of a lead call went. */
object CallInteractionLogger {
    fun logSyncResult(interaction: CallInteraction, success: Boolean) =
        FirebaseTracker.trackSimpleEvent("LEAD", if (success) "CALL_SYNCED" else "CALL_SYNC_FAILED", interaction.leadId.toString())
}
