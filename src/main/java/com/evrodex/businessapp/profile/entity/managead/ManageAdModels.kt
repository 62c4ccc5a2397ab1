package com.evrodex.businessapp.profile.entity.managead

import com.google.gson.annotations.SerializedName

/** Which posted ads to list: a need, city and service (0 for any) and the page, counted from 1. */
data class AdSearchRequest(
    val needId: Long = 0,
    val cityId: Long = 0,
    val serviceId: Long = 0,
    val page: Int = 1
)

/** A city the business has posted ads in; the spinners show its name. */
data class City(
    @SerializedName("CityId") val id: Long = 0,
    @SerializedName("CityName") val name: String = ""
) {
    override fun toString() = name
}

/** An ad the business has posted. */
data class PostedAd(
    @SerializedName("adId") val adId: Long = 0,
    @SerializedName("needId") val needId: Long = 0,
    @SerializedName("cityId") val cityId: Long = 0,
    @SerializedName("serviceId") val serviceId: Long = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("needName") val needName: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("locality") val locality: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null
)

/** The ad to delete and where it stands in the list. */
data class DeleteAdRequest(val adId: Long, val position: Int)
