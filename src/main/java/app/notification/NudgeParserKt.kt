package app.notification

import com.google.firebase.messaging.RemoteMessage

/**
 * Call to parse the remote message and update the data members.
 */
fun NotificationNudge.applyRemoteData(remoteMessage: RemoteMessage): NotificationNudge =
    this.apply {
        val data = remoteMessage.data
        NudgeName = data["NudgeName"].orEmpty()
        Subject = data["Subject"].orEmpty()
        Message = data["Message"].orEmpty()
        // toBoolean gives true only for "true" in any letter case; any other present text gives
        // false.
        ToPersist =
            data["ToPersist"]?.toBoolean() ?: false
        ToNotify =
            data["ToNotify"]?.toBoolean() ?: false
        // toLong and toInt throw NumberFormatException on a present non-numeric value; only a
        // missing key falls back to 0.
        Expiry =
            data["Expiry"]?.toLong() ?: 0
        PriorityIndex =
            data["PriorityIndex"]?.toInt() ?: 0
        // Read from the DeepLinkUrl key, not ClickActionUrl; a missing key falls back to the home
        // deep link.
        ClickActionUrl =
            data["DeepLinkUrl"] ?: "exampleapp://home"
        ClickActionLabel =
            data["ClickActionLabel"].orEmpty()
        UniqueId =
            data["UniqueId"].orEmpty()
        MessageCategory =
            data["MessageCategory"].orEmpty()
        ImageUrl =
            data["ImageUrl"].orEmpty()
        IsSplash =
            data["IsSplash"]?.toBoolean() ?: false
        // Always reset, so a parsed nudge starts unseen.
        IsSeen = false
        BusinessId = data["BusinessId"]
            ?.toLong() ?: 0L
        checkDuplicate =
            data["CheckDuplicate"]?.toBoolean() ?: false
        CanDismiss =
            data["CanDismiss"]?.toBoolean() ?: false
        NudgeGroupId =
            data["NudgeGroupId"]?.toInt() ?: 0
        NudgeId =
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
