package com.evrodex.businessapp.lead.db

import app.core.shared.common.model.interaction.CallInteraction
import app.core.shared.common.model.interaction.SyncStatus
import android.content.Context
import com.evrodex.businessapp.base.App
import leadmodel.Lead
import leadmodel.LeadActionItem
import leadmodel.LeadRating
import javax.inject.Inject

/** The lead module's on-device store: leads and call interactions in LeadDatabase. Calls block, so callers run off the main thread. */
class LeadLocalData @Inject constructor() {

    private val leadDao get() = LeadDatabase.getInstance().getActivityDao()

    /** The lead filter choices. */
    val filters get() = LeadDatabase.getInstance().getAttachmentDao()

    fun saveLead(leads: List<Lead>) = leadDao.insertLeads(leads)

    fun saveLead(lead: Lead) = saveLead(listOf(lead))

    fun getLead(leadId: Long): Lead? = leadDao.getLead(leadId)

    fun getLeadById(leadId: Long): Lead? = getLead(leadId)

    /** Whether any lead (with its status) is stored. */
    fun getUnseenLeads(): List<Lead> = leadDao.getUnseenLeads()

    fun getLeads(): List<Lead> = leadDao.getLeads()

    fun hasLeads(): Boolean = leadDao.countLeads() > 0

    fun updateReadStatus(leadId: Long) = leadDao.updateSeen(leadId, true)

    fun updateStarred(item: LeadActionItem) = leadDao.updateStarred(item.leadId, item.isStarred)

    fun deleteLead(leadId: Long) = leadDao.deleteLead(leadId)

    fun getInteractions(leadId: Long): List<CallInteraction> = leadDao.getInteractions(leadId)

    /** How often the customer of the lead was asked for a rating (kept on the device). */
    fun getRating(leadId: Long): LeadRating = LeadRating(leadId, ratings.getInt(leadId.toString(), 0))

    fun updateRating(rating: LeadRating) = ratings.edit().putInt(rating.leadId.toString(), rating.ratingCount ?: 0).apply()

    private val ratings get() = App.app.getSharedPreferences("lead_ratings", Context.MODE_PRIVATE)

    fun updateCallInteraction(callInteraction: CallInteraction) = leadDao.upsertCallInteraction(callInteraction)

    fun getCallInteraction(date: Long): CallInteraction? = leadDao.getCallInteraction(date)

    fun hasPendingInteractions(): Boolean = loadPendingInteractions().isNotEmpty()

    /** The next batch of interactions that have not reached the server, oldest first. */
    fun loadPendingInteractions(): List<CallInteraction> = leadDao.getPendingInteractions(SyncStatus.SUCCESS.value, SYNC_BATCH)

    fun updateInteractions(interactions: List<CallInteraction>) = interactions.forEach(::updateCallInteraction)

    private companion object {
        const val SYNC_BATCH = 20
    }

    /** The lead notes kept on the phone, with their reminders. */
    val notes get() = LeadDatabase.getInstance().getNoteDao()
}
