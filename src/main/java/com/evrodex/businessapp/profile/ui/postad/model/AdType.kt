package com.evrodex.businessapp.profile.ui.postad.model

/**
 * The kind of ad posted; [value] is the code that the backend and the need groups carry (the ad form builds a
 * project's URL for type 7 and an ad's for types 3, 5 and 6).
 */
enum class AdType(val value: Int) {
    AD(1),
    OFFER(2),
    REAL_ESTATE_AD(3),
    COURSE_DETAIL(4),
    RENTAL_AD(5),
    REAL_ESTATE_PROJECT(7);

    val code: Int get() = value
    val id: Int get() = value

    fun code(): Int = value

    /** The category an ad of this kind is listed under. */
    val category: Long get() = value.toLong()

    companion object {
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: AD
    }
}
