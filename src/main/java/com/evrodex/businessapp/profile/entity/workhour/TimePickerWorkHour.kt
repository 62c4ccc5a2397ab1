package com.evrodex.businessapp.profile.entity.workhour

import java.util.Calendar

/**
 * What a work-hour time picker opens with and hands back: the open and close times, whether the business is open
 * all day, the day (or slot) it is for, and the tag of the screen part that asked.
 */
class TimePickerWorkHour(
    var openTime: Calendar? = null,
    var closeTime: Calendar? = null,
    var is24Hours: Boolean = false,
    var dayId: Int = 0,
    var fromId: String = ""
) {
    /** The profile tab's work-hours card: the picked times, all day, and which of the day's two slots it is for. */
    var fromTime: Calendar?
        get() = openTime
        set(value) { openTime = value }
    var toTime: Calendar?
        get() = closeTime
        set(value) { closeTime = value }
    var open24Hours: Boolean
        get() = is24Hours
        set(value) { is24Hours = value }
    var slot: Int
        get() = dayId
        set(value) { dayId = value }
}
