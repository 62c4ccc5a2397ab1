package com.evrodex.businessapp.base.feature.common.util

/** The onboarding flag under the name the location search sets it. */
object PreferenceUtils {
    fun setOnboardingFlag(inProgress: Boolean) = AppSettings.setOnboardingInProgress(inProgress)
}
