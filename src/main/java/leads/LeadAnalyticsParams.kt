package leads

import analytics.FeedbackType
import android.os.Bundle
import leadmodel.Lead

/** A lead's analytics parameters for an event of that kind: its id, need and status. */
fun Lead?.analyticsParams(type: FeedbackType): Bundle = Bundle().apply {
    putString("category", type.category)
    putLong("unr", this@analyticsParams?.leadId ?: 0)
    putLong("needId", this@analyticsParams?.needId ?: 0)
    putString("status", this@analyticsParams?.displayStatus.orEmpty())
}

fun Lead?.leadIdOf(): Long = this?.leadId ?: 0
