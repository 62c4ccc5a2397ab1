package com.evrodex.businessapp.base.feature.common.util

/** The settings file (permissions, language, theme, consent) is written in this package's [AppPreferences]; most callers name it SettingsPreferences. */
typealias SettingsPreferences = AppPreferences
