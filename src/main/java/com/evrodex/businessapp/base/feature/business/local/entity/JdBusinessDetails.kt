package com.evrodex.businessapp.base.feature.business.local.entity

import app.business.Business

/**
 * The listing found under the user's number (the claim screen's JD listing), as the create-address screen prefills a
 * new business from it: its ids, city, locality and point ("lat,lng"; the listing keeps none, so null).
 */
class JdBusinessDetails(
    var businessId: Long? = null,
    var jdLocationId: Long = 0,
    var cityId: Long = 0,
    var cityName: String? = null,
    var localityId: Long = 0,
    var localityName: String? = null,
    var coordinates: String? = null
) {
    companion object {
        fun from(listing: Business?) = JdBusinessDetails(
            listing?.businessId?.takeIf { it > 0 }?.toLong(), listing?.localityId ?: 0, listing?.cityId ?: 0,
            listing?.cityName, listing?.localityId ?: 0, listing?.areaName
        )
    }
}

/** One day of the listing's hours: morning from open to close, evening from eveningOpen to eveningClose. */
class WorkingHourItem(
    val day: Int = 0,
    val dayOfWeek: String? = null,
    val openTime: String? = null,
    val closeTime: String? = null,
    val eveningOpenTime: String? = null,
    val eveningCloseTime: String? = null,
    val isClosed: Boolean = false
) {
    companion object {
        /** The days of each of the listing's ranges (WorkingDayFrom to WorkingDayTo), its lunch splitting the day. */
        fun from(listing: Business?): List<WorkingHourItem> = listing?.workingHours.orEmpty().flatMap { hours ->
            val first = hours.workingDayFrom ?: 0
            (first..(hours.workingDayTo ?: first)).map { day ->
                val split = hours.lunchHourFrom != null && hours.lunchHourTo != null
                WorkingHourItem(
                    day, day.toString(), hours.workingHourFrom, if (split) hours.lunchHourFrom else hours.workingHourTo,
                    if (split) hours.lunchHourTo else null, if (split) hours.workingHourTo else null, hours.twentyFourHrsWorking == null && hours.workingHourFrom == null
                )
            }
        }
    }
}

/** A payment mode the listing accepts. */
class PaymentModeItem(val id: Int? = null, val name: String? = null) {
    companion object {
        fun from(listing: Business?): List<PaymentModeItem> =
            listing?.paymentModes.orEmpty().map { PaymentModeItem(it.paymentTypeId, it.paymentMode) }
    }
}
