package com.evrodex.businessapp.base.feature.notification.util

import app.notification2.fillFromDataMap
import app.notification2.isHighPriorityLead
import app.notification2.routeByTemplateType
import com.evrodex.businessapp.base.feature.notification.model.NotificationData

/** Fills the notification from a push's (or a locally built) data map. */
fun NotificationData.applyMap(map: Map<String, String>, isFcm: Boolean = false): NotificationData = fillFromDataMap(map)

/** The channel and the screen the notification opens, by its template. */
fun NotificationData.applyExtras(map: Map<String, String>): NotificationData = routeByTemplateType(map)

/** Whether the notification announces a new lead. */
fun NotificationData.isNew(): Boolean = isHighPriorityLead()

/** The need and business the notification is about. */
fun NotificationData.setPayload(needId: String, bizId: Long): NotificationData {
    this.needId = needId.toLongOrNull() ?: 0
    businessId = bizId
    return this
}
