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
)
