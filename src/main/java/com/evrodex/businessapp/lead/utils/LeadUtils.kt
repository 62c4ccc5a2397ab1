package com.evrodex.businessapp.lead.utils

/** Helpers that the lead screens, workers and services share. */
object LeadUtils {

    @Volatile
    private var syncRunning = false

    /** Set while InteractionSyncService runs, so no second sync is started beside it. */
    fun setSyncRunning(state: Boolean) {
        syncRunning = state
    }

    fun isSyncRunning(): Boolean = syncRunning
}
