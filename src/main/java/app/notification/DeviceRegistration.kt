/*
 * Holds the device and user details sent when registering a device for push notifications. Gson
 * maps each property to the JSON key in its annotation. Every property is a nullable String that
 * starts as null, so values must be set before serialization, for example by fillGcmDefaults in
 * DeviceRegistrationKt.
 */
package app.notification

import com.google.gson.annotations.SerializedName

class DeviceRegistration {
    @SerializedName("DeviceOSPlatform")
    var deviceOsPlatform: String? = null

    @SerializedName("DeviceId")
    var deviceId: String? = null

    @SerializedName("UserPid")
    var userPid: String? = null

    @SerializedName("UserEmail")
    var userEmail: String? = null

    @SerializedName("UserMobile")
    var userMobile: String? = null

    @SerializedName("VisitorID")
    var visitorId: String? = null

    /**
     * Each subscription property holds a single String rather than a collection.
     */
    @SerializedName("SubscriptionCities")
    var subscriptionCities: String? = null

    @SerializedName("SubscriptionSubCategories")
    var subscriptionSubCategories: String? = null

    @SerializedName("SubscriptionSubCategoryTypes")
    var subscriptionSubCategoryTypes: String? = null

    @SerializedName("SubscriptionServices")
    var subscriptionServices: String? = null

    @SerializedName("AppLastAccessDate")
    var appLastAccessDate: String? = null

    @SerializedName("AppInstalledDate")
    var appInstalledDate: String? = null

    @SerializedName("AppName")
    var appName: String? = null

    @SerializedName("DeviceToken")
    var deviceToken: String? = null

    @SerializedName("GcmToken")
    var gcmToken: String? = null

    @SerializedName("AppVersion")
    var appVersion: String? = null
}
