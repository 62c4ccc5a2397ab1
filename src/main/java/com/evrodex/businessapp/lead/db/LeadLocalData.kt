package com.evrodex.businessapp.lead.db

import app.core.shared.common.model.interaction.CallInteraction
import app.core.shared.common.model.interaction.SyncStatus
import leadmodel.Lead
import javax.inject.Inject

/** The lead module's on-device store: leads and call interactions in LeadDatabase. Calls block, so callers run off the main thread. */
class LeadLocalData @Inject constructor() {

    private val leadDao get() = LeadDatabase.getInstance().getActivityDao()

    fun saveLead(leads: List<Lead>) = leadDao.insertLeads(leads)

    fun getLead(leadId: Long): Lead? = leadDao.getLead(leadId)

    fun updateCallInteraction(callInteraction: CallInteraction) = leadDao.upsertCallInteraction(callInteraction)

    fun getCallInteraction(date: Long): CallInteraction? = leadDao.getCallInteraction(date)

    fun hasPendingInteractions(): Boolean = loadPendingInteractions().isNotEmpty()

    /** The next batch of interactions that have not reached the server, oldest first. */
    fun loadPendingInteractions(): List<CallInteraction> = leadDao.getPendingInteractions(SyncStatus.SUCCESS.value, SYNC_BATCH)

    fun updateInteractions(interactions: List<CallInteraction>) = interactions.forEach(::updateCallInteraction)

    private companion object {
        const val SYNC_BATCH = 20
    }
}
