package com.evrodex.businessapp.base.feature.notification.channel

/** The lead and profile screens' name for the app's notification channels. */
typealias NotificationChannel = notification.channel.NotificationChannel2
