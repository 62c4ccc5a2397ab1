package com.evrodex.businessapp.profile.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Work-hour times as the profile screens show and keep them: "hh:mm a" text, today's date on a Calendar. */
object TimeFormatter {
    private const val PATTERN = "hh:mm a"

    private fun today(hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** 09:00 AM today. */
    fun defaultStartTime(): Calendar = today(9, 0)

    /** 06:00 PM today. */
    fun defaultEndTime(): Calendar = today(18, 0)

    /** The time of day of [text] ("hh:mm a"), today; throws java.text.ParseException on other text. */
    fun parseTime(text: String?): Calendar {
        val parsed = Calendar.getInstance().apply { time = SimpleDateFormat(PATTERN, Locale.US).parse(text.orEmpty())!! }
        return today(parsed.get(Calendar.HOUR_OF_DAY), parsed.get(Calendar.MINUTE))
    }

    /** A new id for a row of times made in code. */
    fun generateId() = android.view.View.generateViewId()

    /** "hh:mm a", or null without a time. */
    fun formatTime(calendar: Calendar?): String? =
        calendar?.let { SimpleDateFormat(PATTERN, Locale.US).format(it.time) }

    /** Whether the lunch break lies within the work hours. */
    fun isLunchBetween(start: Calendar, lunchStart: Calendar, end: Calendar, lunchEnd: Calendar) =
        !lunchStart.before(start) && lunchEnd.after(lunchStart) && !lunchEnd.after(end)
}
