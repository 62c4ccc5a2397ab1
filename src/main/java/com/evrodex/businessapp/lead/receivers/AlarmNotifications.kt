package com.evrodex.businessapp.lead.receivers

import app.notification2.FcmManager
import app.notification2.applyUnrIntent
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.notification.model.NotificationData
import com.evrodex.businessapp.lead.R
import leadinfo.LeadInfo
import notification.channel.NotificationChannel2

/** The reminder to send the lead's customer the platform ID; it opens the lead. */
fun applyLeadDetails(notification: NotificationData, lead: LeadInfo?) =
    applyReminder(notification, lead, App.app.getString(R.string.lead_platform_id_reminder, lead?.customerName.orEmpty()))

/** A reminder the business set on a lead (reminderType says what for); it opens the lead. */
fun applyReminderDetails(notification: NotificationData, lead: LeadInfo?, reminderType: String?) =
    applyReminder(notification, lead, reminderType ?: App.app.getString(R.string.lead_reminder_text, lead?.customerName.orEmpty()))

private fun applyReminder(notification: NotificationData, lead: LeadInfo?, text: String) {
    notification.channel = NotificationChannel2.LEAD.name
    notification.smallIcon = FcmManager.getNotificationIcon()
    notification.contentTitle = App.app.getString(R.string.lead_reminder_title)
    notification.contentText = text
    notification.notificationId = (lead?.leadId ?: 0L).toInt()
    if (lead != null) notification.applyUnrIntent(lead.leadId.toString(), lead.businessId)
}
