/*
 * Fills a DeviceRegistration in place from device, FCM and stored-preference values, then returns
 * the same instance so the call can be chained right after construction.
 */
package app.notification

import app.data.AppPreferences
import app.notification2.FcmManager
import com.evrodex.businessapp.base.feature.common.util.AppUtils

/**
 * Sets the defaults.
 */
fun DeviceRegistration.fillGcmDefaults(): DeviceRegistration {
    deviceOsPlatform = "Gcm"
    deviceId = AppUtils.getAndroidId()
    appLastAccessDate = ""
    appInstalledDate = ""
    appName = "BusinessApp"
    // Both token fields take FcmManager.registrationId as it stands at call time.
    deviceToken = FcmManager.registrationId
    gcmToken = FcmManager.registrationId
    appVersion = AppUtils.getVersionCodeLong().toString()
    userPid = AppPreferences.getAppUserId().toString()
    userEmail = AppPreferences.getEmail()
    userMobile = AppPreferences.getMobileNo()
    visitorId = ""
    subscriptionCities = AppPreferences.getAppCityName()
    subscriptionSubCategories = ""
    subscriptionSubCategoryTypes = ""
    subscriptionServices = "YP"
    return this
}
