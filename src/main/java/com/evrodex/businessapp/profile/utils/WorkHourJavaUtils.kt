package com.evrodex.businessapp.profile.utils

import com.evrodex.businessapp.profile.entity.workhour.BusinessWorkingHours

/** Groups of days that keep the same hours. */
object WorkHourJavaUtils {
    /** The days of [workHours] by their hours, in the order the hours first appear. */
    fun getEqualWorkHourMap(workHours: List<BusinessWorkingHours>): Map<String, List<BusinessWorkingHours>> =
        workHours.groupBy { it.hoursKey() }
}
