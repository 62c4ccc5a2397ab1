/*
 * Holds one event record for Gson, whose JSON keys are the capitalized names in SerializedName.
 * Every property is nullable and defaults to null, so a no-argument instance can be built and keys
 * that are missing from the JSON stay null.
 */
package app.notification

import com.google.gson.annotations.SerializedName

/**
 * The key casing is irregular, for example eventname maps to "Eventname" and eventId maps to
 * "EventId", so a renamed key must match exactly.
 */
data class NotificationStatus(
  @SerializedName("EventDate") var eventDate: String? = null,
  @SerializedName("EventAction") var eventAction: String? = null,
  @SerializedName("EventLabel") var eventLabel: String? = null,
  @SerializedName("UserId") var userId: String? = null,
  @SerializedName("DeviceId") var deviceId: String? = null,
  @SerializedName("YpcId") var ypcId: String? = null,
  @SerializedName("CustomerId") var customerId: String? = null,
  @SerializedName("Eventname") var eventname: String? = null,
  @SerializedName("AppVersion") var appVersion: String? = null,
  @SerializedName("AppPlatform") var appPlatform: String? = null,
  @SerializedName("AppType") var appType: String? = null,
  @SerializedName("AppInstance") var appInstance: String? = null,
  @SerializedName("EventId") var eventId: String? = null,
  @SerializedName("EventCategory") var eventCategory: String? = null,
) {
}
