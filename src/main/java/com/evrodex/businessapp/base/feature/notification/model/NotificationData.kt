package com.evrodex.businessapp.base.feature.notification.model

/** The lead and profile screens' name for the app's notification model. */
typealias NotificationData = app.notification.EvrodexNotification
