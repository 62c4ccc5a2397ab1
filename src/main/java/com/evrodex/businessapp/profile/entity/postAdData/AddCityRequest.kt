package com.evrodex.businessapp.profile.entity.postAdData

import com.google.gson.annotations.SerializedName

/** Adds cities to the business's working cities before an ad is posted in one. */
class AddCityRequest(
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("Cities") val cities: List<String>,
    @SerializedName("IsPostAd") val isPostAd: Boolean
)

class AddCityResponse(@SerializedName("IsAdded") val isAdded: Boolean = false)

/** A category the ad is listed under. */
class AdCategoryItem(@SerializedName("CategoryId") val categoryId: Long = 0, @SerializedName("Name") val name: String? = null)
