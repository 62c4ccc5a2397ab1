package model

/** The complaint page's name for the complaints of a lead. */
typealias FeedbackData = core.shared.module.lead.model.feedback.FeedbackItemResult
