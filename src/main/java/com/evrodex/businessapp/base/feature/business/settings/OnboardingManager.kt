package com.evrodex.businessapp.base.feature.business.settings

import android.content.Context
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppPreferences

/** The home quick tour is turned on once, on the first home screen of an install, as the re-watch option turns it on. */
object OnboardingManager {
    private const val SHOWN = "home_onboarding_shown"

    fun showOnboarding() {
        val prefs = App.context().getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        if (prefs.getBoolean(SHOWN, false)) return
        prefs.edit().putBoolean(SHOWN, true).apply()
        AppPreferences.setHomeRewatchTutorialEnabled(true)
    }
}
