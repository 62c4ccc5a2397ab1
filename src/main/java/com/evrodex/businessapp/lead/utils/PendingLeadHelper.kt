package com.evrodex.businessapp.lead.utils

import android.content.Context
import com.evrodex.businessapp.base.App

/** The leads whose new-lead push was handled already, so that a second push of the same lead is not acted on. */
object PendingLeadHelper {
    private val prefs get() = App.app.getSharedPreferences("pending_leads", Context.MODE_PRIVATE)

    fun isPending(leadId: Long): Boolean = prefs.getBoolean(leadId.toString(), false)

    fun markSeen(leadId: Long) = prefs.edit().putBoolean(leadId.toString(), true).apply()
}
