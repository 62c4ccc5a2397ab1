package leadmodel

import leadstage.LeadStage

/**
 * A lead's request as the lead status feedback reads it: its id, the business (company) it went to, the need (its
 * data) and the status (its content). Not-converted feedback given earlier counts as [attemptCount].
 */
class FeedbackLeadRequest(
    val requestId: Long,
    val companyId: Long,
    val leadData: String?,
    val content: String?,
) {
    val attemptCount: Int get() = if (content.equals("notconverted", ignoreCase = true)) 1 else 0
}

/** Whether the lead reached its appointment or beyond (hired, job done). */
fun Lead?.isLeadConverted(): Boolean = this != null && LeadStage.of(displayStatus).code >= LeadStage.APPOINTMENT.code

/** The lead's user need request id (0 without a lead). */
fun Lead?.getUserNeedId(): Long = this?.leadId ?: 0L
