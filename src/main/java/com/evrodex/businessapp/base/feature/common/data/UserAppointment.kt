package com.evrodex.businessapp.base.feature.common.data

import com.google.gson.annotations.SerializedName

/** The next customer visit booked through the platform id, with the customer's health answers. */
class UserAppointment(
    @SerializedName("Name") private val name: String? = null,
    @SerializedName("Date") private val date: String? = null,
    @SerializedName("Temperature") private val temperature: Double = 0.0,
    @SerializedName("Cough") private val cough: Int = 0,
    @SerializedName("Travel") private val travel: Int = 0,
    @SerializedName("ImageUrl") private val imageUrl: String? = null
) {
    fun name() = name
    fun date() = date
    fun temperature() = temperature
    fun cough() = cough
    fun travel() = travel
    fun imageUrl() = imageUrl
}
