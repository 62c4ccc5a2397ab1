package leadutil

import android.provider.CallLog
import app.core.shared.common.model.interaction.CallInteraction
import com.evrodex.businessapp.base.App
import leadmodel.LeadDetail

/** The calls to a lead as the app stores and reports them. */
object InteractionHelper {

    /** A call placed now to the lead's customer, not yet reported. */
    fun createInteraction(lead: LeadDetail) =
        CallInteraction(System.currentTimeMillis(), lead.leadId, lead.businessId, lead.mobileNumber.orEmpty())

    /**
     * The stored calls to the lead with the duration the phone's call log gives each (the first logged call to the
     * number at or after the call's time); a call whose duration changed is to be reported again.
     */
    fun mergeCallLogs(lead: LeadDetail, interactions: List<CallInteraction>): List<CallInteraction> {
        val number = lead.mobileNumber ?: return interactions
        val calls = mutableListOf<Pair<Long, Long>>()
        App.app.contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            arrayOf(CallLog.Calls.DATE, CallLog.Calls.DURATION),
            "${CallLog.Calls.NUMBER} = ?",
            arrayOf(number),
            "${CallLog.Calls.DATE} ASC",
        )?.use { c -> while (c.moveToNext()) calls.add(c.getLong(0) to c.getLong(1)) }
        return interactions.map { interaction ->
            val duration = calls.firstOrNull { it.first >= interaction.date }?.second ?: interaction.duration
            if (duration == interaction.duration) interaction else interaction.copy(duration = duration, syncStatus = 0)
        }
    }
}
