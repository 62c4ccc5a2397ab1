package com.evrodex.businessapp.lead.utils

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import app.business.leads.core.model.AppointmentUtils
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import java.util.Calendar
import java.util.TimeZone

object SlotTimeUtils {
    fun buildSlot(from: String, to: String) = from + AppointmentUtils.SLOT_SEPARATOR + to
}

/** Puts a lead's appointment (one hour from its start) into the phone's first calendar, when the app may write it. */
object CalendarEvents {
    fun addEvent(start: Calendar, lead: LeadParcel?) {
        val context = App.context()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) return
        val calendarId = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, lead?.customerName.orEmpty())
            put(CalendarContract.Events.DTSTART, start.timeInMillis)
            put(CalendarContract.Events.DTEND, start.timeInMillis + 60 * 60 * 1000L)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
    }
}
