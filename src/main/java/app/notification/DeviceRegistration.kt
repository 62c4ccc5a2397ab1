package app.notification

import n8.c_2

/**
 * Device registration payload. Every field is a nullable String starting at null, so any field not
 * assigned keeps null; fillGcmDefaults assigns all of them.
 */
class DeviceRegistration {
    @c_2("DeviceOSPlatform")
    var deviceOsPlatform: String? = null

    @c_2("DeviceId")
    var deviceId: String? = null

    @c_2("UserPid")
    var userPid: String? = null

    @c_2("UserEmail")
    var userEmail: String? = null

    @c_2("UserMobile")
    var userMobile: String? = null

    @c_2("VisitorID")
    var visitorId: String? = null

    @c_2("SubscriptionCities")
    var subscriptionCities: String? = null

    @c_2("SubscriptionSubCategories")
    var subscriptionSubCategories: String? = null

    @c_2("SubscriptionSubCategoryTypes")
    var subscriptionSubCategoryTypes: String? = null

    @c_2("SubscriptionServices")
    var subscriptionServices: String? = null

    @c_2("AppLastAccessDate")
    var appLastAccessDate: String? = null

    @c_2("AppInstalledDate")
    var appInstalledDate: String? = null

    @c_2("AppName")
    var appName: String? = null

    @c_2("DeviceToken")
    var deviceToken: String? = null

    /**
     * fillGcmDefaults stores the same registration id here and in deviceToken.
     */
    @c_2("GcmToken")
    var gcmToken: String? = null

    @c_2("AppVersion")
    var appVersion: String? = null
}
