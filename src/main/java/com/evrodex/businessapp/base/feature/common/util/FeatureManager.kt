package com.evrodex.businessapp.base.feature.common.util

import app.data.AppPreferences

/** Features the business turns on in its settings. */
object FeatureManager {
    /** The new-lead alert rings when the business chose the ringer tone for new leads. */
    fun isLeadToneEnabled() = AppPreferences.instance.isNotificationRingerTone()
}
