package app.lead.module.core.model.feedback

import app.lead.module.core.constants.FeedbackAction
import core.shared.module.lead.model.feedback.FeedbackResult

/** The action of the server's answer to a feedback. */
object SubmitResultMapper {
    fun actionFor(result: FeedbackResult): FeedbackAction? = FeedbackAction.fromCode(result.actionCode)
}
