package app.notification

import n8.c_2

/**
 * Every property has a default, so an empty instance can be built and then filled by
 * applyRemoteData, which leaves id untouched. Only ImageUrl is nullable, yet the parser always
 * stores a non-null value there.
 */
data class NotificationNudge(
    @c_2("UniqueId")
    var UniqueId: String = "",

    @c_2("id")
    var id: Long = 0,

    @c_2("NudgeName")
    var NudgeName: String = "",

    @c_2("Subject")
    var Subject: String = "",

    @c_2("Message")
    var Message: String = "",

    @c_2("ToPersist")
    var ToPersist: Boolean = false,

    @c_2("ToNotify")
    var ToNotify: Boolean = false,

    @c_2("Expiry")
    var Expiry: Long = 0,

    @c_2("PriorityIndex")
    var PriorityIndex: Int = 0,

    @c_2("ClickActionUrl")
    var ClickActionUrl: String = "",

    @c_2("ClickActionLabel")
    var ClickActionLabel: String = "",

    @c_2("LandingUrlScreen")
    var LandingUrlScreen: String = "",

    @c_2("MessageCategory")
    var MessageCategory: String = "",

    @c_2("ImageUrl")
    var ImageUrl: String? = "",

    @c_2("IsSplash")
    var IsSplash: Boolean = false,

    @c_2("IsSeen")
    var IsSeen: Boolean = false,

    @c_2("BusinessId")
    var BusinessId: Long = 0,

    @c_2("checkDuplicate")
    var checkDuplicate: Boolean = false,

    @c_2("CanDismiss")
    var CanDismiss: Boolean = false,

    @c_2("NudgeId")
    var NudgeId: Int = 0,

    @c_2("NudgeGroupId")
    var NudgeGroupId: Int = 0,

    @c_2("isDismissed")
    var isDismissed: Boolean = false,

    @c_2("IsImageOnly")
    var isImageOnly: Boolean = false,

    @c_2("Label")
    var label: String = "",

    @c_2("SplashUrl")
    var splashUrl: String = "",

    @c_2("CanClose")
    var canClose: Boolean = false,
)
