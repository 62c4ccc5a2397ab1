/*
 * Holds a device's permission and setting flags together with the business and user ids and the
 * app language, as a Gson model whose JSON keys come from @SerializedName. Every property is a
 * private nullable var with a default, and since all constructor parameters have defaults Kotlin
 * also emits a no-argument constructor, so Gson can fill a fresh instance and keep the defaults
 * for keys missing from the JSON. IsConsentRequestVerified starts as true while every other flag
 * starts as false. No getters exist: values leave the object only through serialization, equals,
 * hashCode and toString, and these three walk the same 23 properties in the same order.
 */
package auth.model

import com.google.gson.annotations.SerializedName

/**
 * Permission and setting states of the device.
 * */
class DevicePermission(
    @SerializedName("BusinessId") private var businessId: Long? = 0L,
    @SerializedName("Userid") private var userId: Long? = 0L,
    @SerializedName("IsCallLogEnabled") private var callLogEnabled: Boolean? = false,
    @SerializedName("IsStorageEnabled") private var storageEnabled: Boolean? = false,
    @SerializedName("IsRecordAudioEnabled") private var recordAudioEnabled: Boolean? = false,
    @SerializedName("IsCameraEnabled") private var cameraEnabled: Boolean? = false,
    @SerializedName("IsContactsEnabled") private var contactsEnabled: Boolean? = false,
    @SerializedName("IsLocationEnabled") private var locationEnabled: Boolean? = false,
    @SerializedName("IsPhoneEnabled") private var phoneEnabled: Boolean? = false,
    @SerializedName("IsNetworkEnabled") private var networkEnabled: Boolean? = false,
    @SerializedName("IsOverlayPermissionEnabled") private var overlayPermissionEnabled: Boolean? = false,
    @SerializedName("IsNotificationEnabled") private var notificationEnabled: Boolean? = false,
    @SerializedName("AppLanguage") private var appLanguage: String? = "",
    @SerializedName("IsPopUpNotificationEnabled") private var popUpNotificationEnabled: Boolean? = false,
    @SerializedName("IsLockScreenNotificationEnabled") private var lockScreenNotificationEnabled: Boolean? = false,
    @SerializedName("IsNotificationToneEnabled") private var notificationToneEnabled: Boolean? = false,
    @SerializedName("IsCallRecordingEnabled") private var callRecordingEnabled: Boolean? = false,
    @SerializedName("IsAppStandByModeEnabled") private var appStandByModeEnabled: Boolean? = false,
    @SerializedName("IsRepeatNotificationEnabled") private var repeatNotificationEnabled: Boolean? = false,
    @SerializedName("IsLeadSuggestionsEnabled") private var leadSuggestionsEnabled: Boolean? = false,
    @SerializedName("InstalledCallRecAppCount") private var installedCallRecAppCount: Int? = 0,
    @SerializedName("IsConsentRequestVerified") private var consentRequestVerified: Boolean? = true,
    @SerializedName("InstalledCallRecApps") private var installedCallRecApps: String? = ""
) {

    // Value equality over all 23 properties; == on nullable values treats two nulls as equal,
    // while null on one side and a value on the other makes the objects differ, so a default-built
    // instance and one deserialized with explicit nulls are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless declared open, so this check admits only
        // DevicePermission itself, and the smart cast lets the private fields of other be read
        // below.
        if (other !is DevicePermission) {
            return false
        }
        // Comparison stops at the first differing property; a new property must be added here, in
        // hashCode and in toString together, or equal objects could hash differently or
        // differences could go unseen.
        if (businessId != other.businessId) return false
        if (userId != other.userId) return false
        if (callLogEnabled != other.callLogEnabled) return false
        if (storageEnabled != other.storageEnabled) return false
        if (recordAudioEnabled != other.recordAudioEnabled) return false
        if (cameraEnabled != other.cameraEnabled) return false
        if (contactsEnabled != other.contactsEnabled) return false
        if (locationEnabled != other.locationEnabled) return false
        if (phoneEnabled != other.phoneEnabled) return false
        if (networkEnabled != other.networkEnabled) return false
        if (overlayPermissionEnabled != other.overlayPermissionEnabled) return false
        if (notificationEnabled != other.notificationEnabled) return false
        // appLanguage is compared as string content, so an empty string and null count as
        // different languages.
        if (appLanguage != other.appLanguage) return false
        if (popUpNotificationEnabled != other.popUpNotificationEnabled) return false
        if (lockScreenNotificationEnabled != other.lockScreenNotificationEnabled) return false
        if (notificationToneEnabled != other.notificationToneEnabled) return false
        if (callRecordingEnabled != other.callRecordingEnabled) return false
        if (appStandByModeEnabled != other.appStandByModeEnabled) return false
        if (repeatNotificationEnabled != other.repeatNotificationEnabled) return false
        if (leadSuggestionsEnabled != other.leadSuggestionsEnabled) return false
        // The count is compared on its own; nothing here checks it against the
        // installedCallRecApps string.
        if (installedCallRecAppCount != other.installedCallRecAppCount) return false
        if (consentRequestVerified != other.consentRequestVerified) return false
        if (installedCallRecApps != other.installedCallRecApps) return false
        return true
    }

    // Uses the 31-multiplier scheme in the same property order as equals. hashCode() on these
    // nullable properties resolves to Kotlin's Any?.hashCode(), which returns 0 for null, so no
    // null checks are needed and equal objects hash alike.
    override fun hashCode(): Int {
        // Example: businessId = 5L gives Long hash 5 (its two 32-bit halves XORed), and a null
        // userId adds 0, so after the next line result is 31 * 5 + 0 = 155.
        var result = businessId.hashCode()
        result = 31 * result + userId.hashCode()
        // Booleans hash to 1231 for true and 1237 for false, so each flag adds one of two fixed
        // values; Int overflow along the chain simply wraps.
        result = 31 * result + callLogEnabled.hashCode()
        result = 31 * result + storageEnabled.hashCode()
        result = 31 * result + recordAudioEnabled.hashCode()
        result = 31 * result + cameraEnabled.hashCode()
        result = 31 * result + contactsEnabled.hashCode()
        result = 31 * result + locationEnabled.hashCode()
        result = 31 * result + phoneEnabled.hashCode()
        result = 31 * result + networkEnabled.hashCode()
        result = 31 * result + overlayPermissionEnabled.hashCode()
        result = 31 * result + notificationEnabled.hashCode()
        result = 31 * result + appLanguage.hashCode()
        result = 31 * result + popUpNotificationEnabled.hashCode()
        result = 31 * result + lockScreenNotificationEnabled.hashCode()
        result = 31 * result + notificationToneEnabled.hashCode()
        result = 31 * result + callRecordingEnabled.hashCode()
        result = 31 * result + appStandByModeEnabled.hashCode()
        result = 31 * result + repeatNotificationEnabled.hashCode()
        result = 31 * result + leadSuggestionsEnabled.hashCode()
        result = 31 * result + installedCallRecAppCount.hashCode()
        result = 31 * result + consentRequestVerified.hashCode()
        result = 31 * result + installedCallRecApps.hashCode()
        return result
    }

    // Lists every property, labelled mostly with its JSON key.
    override fun toString(): String {
        return "DevicePermission(BusinessId=$businessId, Userid=$userId, IsCallLogEnabled=$callLogEnabled, " +
            "IsStorageEnabled=$storageEnabled, IsRecordAudioEnabled=$recordAudioEnabled, IsCameraEnabled=$cameraEnabled, " +
            "IsContactsEnabled=$contactsEnabled, IsLocationEnabled=$locationEnabled, IsPhoneEnabled=$phoneEnabled, " +
            "IsNetworkEnabled=$networkEnabled, IsOverlayPermissionEnabled=$overlayPermissionEnabled, IsNotificationEnabled=$notificationEnabled, " +
            "AppLanguage=$appLanguage, IsPopUpNotificationEnabled=$popUpNotificationEnabled, IsLockScreenNotificationEnabled=$lockScreenNotificationEnabled, " +
            "IsNotificationToneEnabled=$notificationToneEnabled, IsCallRecordingEnabled=$callRecordingEnabled, IsAppStandByModeEnabled=$appStandByModeEnabled, " +
            "IsRepeatNotificationEnabled=$repeatNotificationEnabled, IsLeadSuggestionsEnabled=$leadSuggestionsEnabled, InstalledCallRecAppCount=$installedCallRecAppCount, " +
            "isConsentRequestVerified=$consentRequestVerified, installedCallRecApps=$installedCallRecApps)"
    }
}
