package com.evrodex.businessapp.base.feature.locale

import android.content.Intent
import com.evrodex.businessapp.base.App

/** Starts the app again from its launcher screen, so that every screen is rebuilt in the chosen language. */
object LocaleRestarter {

    fun restart() {
        val context = App.context()
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(it)
        }
    }
}
