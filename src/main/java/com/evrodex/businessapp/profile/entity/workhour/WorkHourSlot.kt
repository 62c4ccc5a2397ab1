package com.evrodex.businessapp.profile.entity.workhour

/**
 * One day of the profile tab's work-hours card ([day] 1 Monday .. 7 Sunday): open all day ([open24Hours] 1), or its
 * work hours and lunch hours ("hh:mm a", empty when not given); [slot] is the one of the two last picked.
 */
class WorkHourSlot(
    var day: Int,
    var open24Hours: Int,
    var slot: Int,
    var fromTime: String?,
    var toTime: String?,
    var secondFromTime: String?,
    var secondToTime: String?
)
