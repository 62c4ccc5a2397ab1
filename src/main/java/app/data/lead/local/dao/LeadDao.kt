package app.data.lead.local.dao

import app.core.shared.common.model.interaction.CallInteraction
import leadmodel.Lead

/** The Lead and LeadCallInteraction tables of the lead database. */
interface LeadDao {
    fun insertLeads(leads: List<Lead>)

    fun getLead(leadId: Long): Lead?

    fun countLeads(): Int

    /** The leads the business has not opened yet, in the order they were kept. */
    fun getUnseenLeads(): List<Lead>

    /** Every kept lead, in the order they were kept. */
    fun getLeads(): List<Lead>

    fun updateSeen(leadId: Long, seen: Boolean)

    fun updateStarred(leadId: Long, starred: Boolean)

    fun deleteLead(leadId: Long)

    fun getInteractions(leadId: Long): List<CallInteraction>

    fun upsertCallInteraction(callInteraction: CallInteraction)

    fun getCallInteraction(date: Long): CallInteraction?

    /** Up to limit interactions that no sync has taken yet (syncStatus other than SUCCESS), oldest first. */
    fun getPendingInteractions(successStatus: Int, limit: Int): List<CallInteraction>
}
