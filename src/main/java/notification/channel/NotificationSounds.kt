/*
 * Turns a channel's sound code into a sound Uri or a silent flag, and supplies the constant keys
 * used as ids for the custom-tone channels.
 */
package notification.channel

import android.media.RingtoneManager
import android.net.Uri
import com.evrodex.businessapp.base.App

const val newLeadToneKey = "new_lead_with_custom_tone"

const val newLeadRingerToneKey = "new_lead_with_custom_ringer_tone"

fun getNewLeadToneKey(): String {
    return newLeadToneKey
}

fun getNewLeadRingerToneKey(): String {
    return newLeadRingerToneKey
}

fun getNotificationSound(channel: NotificationChannel2?): Uri {
    val defaultSoundUri: Uri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    if (channel != null) {
        val soundResId = channel.sound
        if (soundResId > 0) {
            return Uri.parse("android.resource://" + App.app.packageName + "/" + soundResId)
        }
    }
    return defaultSoundUri
}

/**
 * A null channel counts as not silent.
 */
fun isSilent(channel: NotificationChannel2?): Boolean {
    return channel != null && channel.sound == -1
}
