/*
 * Lists the app's notification channels, each with an id, a display name, a sound code and an
 * earlier channel id. The sound code is a raw resource id for a custom tone, 0 for the default
 * sound or -1 for silence, and getNotificationSound and isSilent read it. fromName turns a stored
 * string back into a channel.
 */
package notification.channel

import com.evrodex.businessapp.R

/**
 * channelId is a var on enum singletons, so a change made anywhere is seen by every user of that
 * constant.
 */
enum class NotificationChannel2(
    var channelId: String,
    val channelName: String,
    val sound: Int,
    val prevChannelId: String
) {
    /**
     * For both custom-tone channels, the current and previous ids are the same key.
     */
    NEW_LEAD(getNewLeadToneKey(),
        "New Lead",
        R.raw.sulekharingtone,
        getNewLeadToneKey()),
    NEW_LEAD_RINGER(getNewLeadRingerToneKey(),
        "New Lead Ringer Tone",
        R.raw.evrodex_ringer_tone,
        getNewLeadRingerToneKey()),
    LEAD("lead_channel_id", "Lead", 0, "lead_notification"),
    PROFILE("profile_channel_id", "Profile", 0, "profile_notification"),
    CAMPAIGN("campaign_channel_id", "Campaign", 0, "campaign_notification"),
    NUDGE("nudge_channel_id", "Nudge", 0, "nudge_notification"),
    PAYMENT("payment_channel_id",
        "Payment",
        0,
        "payment_notification"), // 0 = Default sound
    CHAT("chat_channel_id", "Chat", 0, "chat_notification"),
    SILENT("silent_channel_id", "Silent", -1, "silent_notification"), // -1 = Silent
    OTHERS("others_channel_id", "Others", 0, "other"); // 0 = Default sound

    companion object {
        /**
         * Matches the enum constant name, not channelId: "CHAT" gives CHAT, while
         * "chat_channel_id", an unknown string or null gives OTHERS.
         */
        fun fromName(value: String?): NotificationChannel2 {
            for (channel in values()) {
                if (channel.name == value) {
                    return channel
                }
            }
            return OTHERS
        }
    }
}
