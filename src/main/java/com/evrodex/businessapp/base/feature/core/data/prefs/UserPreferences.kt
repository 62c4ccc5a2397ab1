package com.evrodex.businessapp.base.feature.core.data.prefs

import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import session.UserSession

/** The signed-in business and owner, as the post-ad form sends them with an ad. */
object UserPreferences {
    private const val SERVICE_DISTANCE = "SERVICE_DISTANCE"

    val businessId: Long get() = UserSession.businessId
    @get:JvmName("businessNameValue") val businessName: String get() = UserSession.businessName
    fun getBusinessName(): String = businessName
    val mobileNumber: String get() = UserSession.mobileNumber
    val email: String get() = UserSession.email
    val userName: String get() = UserSession.userName
    val contactPerson: String get() = UserSession.userName

    /** How far from the business (km) it serves; 0 until it is set. */
    val serviceDistance: Int get() = SettingsPreferences.getAppUserV2Prefs().getInt(SERVICE_DISTANCE, 0)
}
