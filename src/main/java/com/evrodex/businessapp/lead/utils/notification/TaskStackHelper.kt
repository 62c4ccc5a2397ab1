package com.evrodex.businessapp.lead.utils.notification

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.evrodex.businessapp.base.App

/** The task an alert opens a screen in: the screen over its parents; none when no screen of the app takes the intent. */
object TaskStackHelper {
    fun buildTaskStack(intent: Intent): TaskStackBuilder? {
        if (intent.resolveActivity(App.app.packageManager) == null) return null
        return TaskStackBuilder.create(App.app).addNextIntentWithParentStack(intent)
    }
}
