/*
 * Describes one nudge as a Gson-mapped data class, filled either from JSON or from an FCM payload
 * by applyRemoteData in NudgeParserKt. Every property has a default and only imageUrl is nullable,
 * so a nudge can be built with no arguments and then filled field by field.
 */
package app.notification

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor that Gson can use, so keys missing from the JSON keep these defaults. Annotation
 * names must match the JSON keys exactly: "id", "checkDuplicate" and "isDismissed" start lowercase
 * while the rest are PascalCase. As a data class, equality compares every property, including
 * isSeen and isDismissed.
 */
data class NotificationNudge(
    @SerializedName("UniqueId")
    var uniqueId: String = "",

    @SerializedName("id")
    var recordId: Long = 0,

    @SerializedName("NudgeName")
    var nudgeName: String = "",

    @SerializedName("Subject")
    var subject: String = "",

    @SerializedName("Message")
    var message: String = "",

    @SerializedName("ToPersist")
    var toPersist: Boolean = false,

    @SerializedName("ToNotify")
    var toNotify: Boolean = false,

    @SerializedName("Expiry")
    var expiry: Long = 0,

    @SerializedName("PriorityIndex")
    var priorityIndex: Int = 0,

    @SerializedName("ClickActionUrl")
    var clickActionUrl: String = "",

    @SerializedName("ClickActionLabel")
    var clickActionLabel: String = "",

    @SerializedName("LandingUrlScreen")
    var landingUrlScreen: String = "",

    @SerializedName("MessageCategory")
    var messageCategory: String = "",

    @SerializedName("ImageUrl")
    var imageUrl: String? = "",

    @SerializedName("IsSplash")
    var isSplash: Boolean = false,

    @SerializedName("IsSeen")
    var isSeen: Boolean = false,

    @SerializedName("BusinessId")
    var businessId: Long = 0,

    @SerializedName("checkDuplicate")
    var checkDuplicate: Boolean = false,

    @SerializedName("CanDismiss")
    var canDismiss: Boolean = false,

    @SerializedName("NudgeId")
    var nudgeId: Int = 0,

    @SerializedName("NudgeGroupId")
    var nudgeGroupId: Int = 0,

    @SerializedName("isDismissed")
    var isDismissed: Boolean = false,

    @SerializedName("IsImageOnly")
    var isImageOnly: Boolean = false,

    @SerializedName("Label")
    var label: String = "",

    @SerializedName("SplashUrl")
    var splashUrl: String = "",

    @SerializedName("CanClose")
    var canClose: Boolean = false,
)
