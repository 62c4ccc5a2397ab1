package com.evrodex.businessapp.base.feature.common.util

import session.UserSession

/** The settings the lead list reads. */
object LeadPrefs {
    fun getUnattemptedCount(): Int = AppSettings.unAttemptedCount()

    /** The language the business reads its leads in. */
    fun getLeadPreference(): String = AppSettings.languageCode()

    /** Whether the business agreed to have its lead calls recorded. */
    fun isCallRecordingConsent(): Boolean = UserSession.isConsentGiven()
}
