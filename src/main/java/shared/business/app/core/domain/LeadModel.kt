package shared.business.app.core.domain

import com.evrodex.businessapp.lead.db.LeadLocalData
import leadmodel.Lead
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** The leads fetched in this process, by id, in front of the local store. */
class LeadModel @Inject constructor(private val localData: LeadLocalData) {

    fun saveLead(leads: List<Lead>) = leads.forEach { fetched[it.leadId] = it }

    /** Whether the business has already opened this lead. */
    fun isSeen(leadId: Long): Boolean = (fetched[leadId] ?: localData.getLead(leadId))?.isSeen == true

    private companion object {
        val fetched = ConcurrentHashMap<Long, Lead>()
    }
}
