package app.lead.module.core.analytics

import timber.log.Timber

/** Logs each complaint rule checked and whether it held. */
object RuleLogger {
    fun logRule(rule: String, isSatisfied: Boolean) = Timber.d("Feedback rule %s satisfied: %s", rule, isSatisfied)
}
