package com.evrodex.businessapp.base.feature.analytics.screen

/** The name the profile, lead and campaign screens give the analytics screen names ([app.analytics.ScreenName]). */
typealias ScreenType = app.analytics.ScreenName
