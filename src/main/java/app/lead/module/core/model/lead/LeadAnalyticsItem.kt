package app.lead.module.core.model.lead

import analytics.FeedbackType
import android.os.Bundle
import leadmodel.Lead
import leads.analyticsParams

/** The lead's parameters for a lead feedback event. */
fun Lead?.toAnalyticsItem(): Bundle = analyticsParams(FeedbackType.LEAD_FEEDBACK)
