package leaditem

import leadmodel.Lead
import leadstage.LeadStage

/** The stage of a lead row, from its DisplayStatus. */
private val Lead.stage get() = LeadStage.of(displayStatus)

fun Lead.isNewLead() = stage == LeadStage.NEW

fun Lead.isAttempted() = stage == LeadStage.ATTEMPTED

fun Lead.isConnected() = stage == LeadStage.CONNECTED || stage == LeadStage.APPOINTMENT

fun Lead.isConverted() = stage == LeadStage.CONVERTED

/** The id the lead's requests go by. */
fun Lead.resolveLeadId(): Long = leadDetail?.leadId ?: leadId
