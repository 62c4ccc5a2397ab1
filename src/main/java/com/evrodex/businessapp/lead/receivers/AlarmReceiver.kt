/*
 * Broadcast receiver that turns scheduled alarm intents into notifications. For its single handled
 * action it injects dependencies and reads the lead id and reminder extras. It then either logs an
 * invalid request or, inside runInBackground, loads the lead and shows a notification built from
 * it.
 */
package com.evrodex.businessapp.lead.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import leadmodel.Lead
import com.evrodex.businessapp.base.App
import app.resource.runInBackground
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import app.notification2.NotificationHelper
import com.evrodex.businessapp.base.feature.notification.model.NotificationData
import com.evrodex.businessapp.lead.db.LeadLocalData
import javax.inject.Inject
import app.logging.AppLogger

class AlarmReceiver : BroadcastReceiver() {
  companion object {
    const val ACTION_NOTIFICATION = "action_notification"
  }

  @Inject lateinit var leadLocalData: LeadLocalData

  private fun buildComponent(): LeadComponent = DaggerLeadComponent.builder()
    .appComponent(App.appComponent)
    .build()

  override fun onReceive(context: Context?, intent: Intent?) {
    AppLogger.debug("Received alarm:")
    // Must run before any branch touches leadLocalData, because accessing the lateinit field first
    // would throw.
    buildComponent().inject(this)
    when (intent?.action) {
      ACTION_NOTIFICATION -> {
        // A missing extra reads as 0, which fails the positive-id check below.
        val unrId = intent.getLongExtra("leadid", 0)
        val reminderType = intent.getStringExtra("reminder_type")
        if (StringUtils.isValid(intent.getStringExtra("platform_id_reminder")) && unrId > 0) {
          runInBackground {
            val lead: Lead? = leadLocalData.getLead(unrId)
            val notifId = lead?.leadInfo
            val notificationData = NotificationData()
            applyLeadDetails(notificationData, notifId)
            NotificationHelper.showNotification(notificationData)
          }
        } else if (reminderType.isNullOrEmpty() && unrId <= 0) {
          AppLogger.error(Exception("Invalid value unrId=$unrId reminderType=$reminderType"))
        } else {
          runInBackground {
            val lead: Lead? = leadLocalData.getLead(unrId)
            val notifId = lead?.leadInfo
            val notificationData = NotificationData()
            applyReminderDetails(
              notificationData,
              notifId,
              reminderType
            )
            NotificationHelper.showNotification(notificationData)
          }
        }
      }
    }
  }
}
