/*
 * Builds the expanded big-text style for a notification, setting its title and body and adding the
 * summary line only when the summary is non-empty.
 */
package app.notification2

import android.text.TextUtils
import androidx.core.app.NotificationCompat.BigTextStyle

object NotificationStyleFactory {
    fun createBigTextStyle(msg: String, title: String, summary: String): BigTextStyle =
        BigTextStyle().also {
            it.setBigContentTitle(title)
            it.bigText(msg)
            if (!TextUtils.isEmpty(summary)) {
                it.setSummaryText(summary)
            }
        }
}
