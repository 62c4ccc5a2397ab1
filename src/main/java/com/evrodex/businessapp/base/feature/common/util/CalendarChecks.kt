package com.evrodex.businessapp.base.feature.common.util

import java.util.Calendar

/** The pickers' checks of a chosen date and time against now. */
object CalendarChecks {
    fun isInFuture(calendar: Calendar): Boolean = calendar.after(Calendar.getInstance())

    /** A time that has not passed yet. */
    fun isValidTime(calendar: Calendar): Boolean = isInFuture(calendar)
}
