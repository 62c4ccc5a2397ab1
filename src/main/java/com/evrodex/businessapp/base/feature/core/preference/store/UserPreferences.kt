package com.evrodex.businessapp.base.feature.core.preference.store

import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences

/** The business's own settings that the lead screens read: where its payment set-up stands (a PaymentStatus value). */
object UserPreferences {
    private const val PAYMENT_REQUEST_STATUS = "PAYMENT_REQUEST_STATUS"

    fun getPaymentRequestStatus(): Int = SettingsPreferences.getAppUserV2Prefs().getInt(PAYMENT_REQUEST_STATUS, 0)
}
