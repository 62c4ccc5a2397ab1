/*
 * Copies the string map of an FCM RemoteMessage onto a NotificationNudge in place and returns that
 * same instance. Missing keys fall back to an empty string, false or 0. recordId, landingUrlScreen
 * and isDismissed are not touched and keep their previous values.
 */
package app.notification

import com.google.firebase.messaging.RemoteMessage

/**
 * Call to parse the remote message and update the data members.
 */
fun NotificationNudge.applyRemoteData(remoteMessage: RemoteMessage): NotificationNudge =
    this.apply {
        val data = remoteMessage.data
        nudgeName = data["NudgeName"].orEmpty()
        subject = data["Subject"].orEmpty()
        message = data["Message"].orEmpty()
        // String.toBoolean is true only for "true" in any letter case, so "1" or "yes" gives
        // false.
        toPersist =
            data["ToPersist"]?.toBoolean() ?: false
        toNotify =
            data["ToNotify"]?.toBoolean() ?: false
        // A value that is present but not numeric makes toLong or toInt throw
        // NumberFormatException out of this function.
        expiry =
            data["Expiry"]?.toLong() ?: 0
        priorityIndex =
            data["PriorityIndex"]?.toInt() ?: 0
        // The value is read from the "DeepLinkUrl" key, not "ClickActionUrl".
        clickActionUrl =
            data["DeepLinkUrl"] ?: "exampleapp://home"
        clickActionLabel =
            data["ClickActionLabel"].orEmpty()
        uniqueId =
            data["UniqueId"].orEmpty()
        messageCategory =
            data["MessageCategory"].orEmpty()
        imageUrl =
            data["ImageUrl"].orEmpty()
        isSplash =
            data["IsSplash"]?.toBoolean() ?: false
        // Every parsed nudge starts unseen, whatever the payload holds.
        isSeen = false
        businessId = data["BusinessId"]
            ?.toLong() ?: 0L
        checkDuplicate =
            data["CheckDuplicate"]?.toBoolean() ?: false
        canDismiss =
            data["CanDismiss"]?.toBoolean() ?: false
        nudgeGroupId =
            data["NudgeGroupId"]?.toInt() ?: 0
        nudgeId =
            data["NudgeId"]?.toInt() ?: 0
        isImageOnly =
            data["IsImageOnly"]?.toBoolean() ?: false
        label =
            data["Label"].orEmpty()
        splashUrl =
            data["SplashUrl"].orEmpty()
        canClose =
            data["CanClose"]?.toBoolean() ?: false

    }
