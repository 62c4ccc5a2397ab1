package model

import app.analytics.firebase.FirebaseTracker

/** Records the business's rank in its category, as the score screen shows it, to analytics. */
object ScoreHelper {
    fun record(category: String) = FirebaseTracker.trackSimpleEvent("EvrodexScore", "Rank", category)
}
