/*
 * Reports that a nudge arrived. createNudgeStatus fills a NotificationStatus from the nudge and
 * from the stored user, business and customer ids. enqueueStatusUpdate then serializes that status
 * to JSON and queues a NudgeStatusUpdateWorker that runs once a network is connected.
 */
package app.notification2

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.data.AppPreferences
import app.notification.NotificationNudge
import app.notification.NotificationStatus
import com.google.gson.GsonBuilder
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.base.feature.fcm.worker.NudgeStatusUpdateWorker
import java.util.Calendar

object NudgeWorkScheduler {
    fun enqueueStatusUpdate(notificationStatus: NotificationStatus) {
        val statusData = buildNudgeData(notificationStatus)
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequest.Builder(NudgeStatusUpdateWorker::class.java)
            .setInputData(statusData).setConstraints(constraints).build()
        WorkManager.getInstance(App.app).enqueue(request)
    }

    /**
     * Packs the whole status into a single JSON string under NUDGE_DATA instead of one Data entry
     * per field; a new Gson instance is created on each call.
     */
    private fun buildNudgeData(notificationStatus: NotificationStatus): Data {
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        return Data.Builder()
            .putString("NUDGE_DATA", gson.toJson(notificationStatus))
            .build()
    }

    /**
     * Stamps the current time and derives the labels from the nudge. For example, nudge name
     * RATING and category PROMO give eventLabel RATING_RECEIVED and eventCategory PROMO_NUDGE. The
     * preference ids are converted with toString.
     */
    fun createNudgeStatus(nudge: NotificationNudge): NotificationStatus {
        val notificationStatus = NotificationStatus()
        val calendar = Calendar.getInstance()
        notificationStatus.eventDate = DateUtil.formatUtcWithMillis(calendar)
        notificationStatus.eventAction = "NUDGE_RECEIVED"
        notificationStatus.eventLabel = nudge.nudgeName + "_RECEIVED"
        notificationStatus.userId = AppPreferences.appUserId.toString()
        notificationStatus.deviceId = AppUtils.getAndroidId()
        notificationStatus.ypcId = AppPreferences.businessId.toString()
        notificationStatus.customerId = AppPreferences.customerId.toString()
        notificationStatus.eventname = "HOME_NUDGE"
        notificationStatus.appVersion = AppUtils.getVersionName()
        notificationStatus.appPlatform = "Android"
        notificationStatus.appType = "SP"
        notificationStatus.appInstance = ""
        notificationStatus.eventId = nudge.uniqueId
        notificationStatus.eventCategory = nudge.messageCategory + "_NUDGE"
        return notificationStatus
    }
}
