package com.evrodex.businessapp.base.feature.analytics.screen

/** The screen names under the name the onboarding screens give them. */
typealias AnalyticsScreen = app.analytics.ScreenName
