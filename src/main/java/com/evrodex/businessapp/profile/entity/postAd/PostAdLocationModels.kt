package com.evrodex.businessapp.profile.entity.postAd

import com.google.gson.annotations.SerializedName

/** A locality of a city, as the ad's locality search lists it. */
class Locality(
    @SerializedName("Id") val id: Long? = null,
    @SerializedName("Name") val name: String? = null
)

/** A locality an ad is shown in, nearest first (sortOrder); isSelected is the user's tick. */
class LocalityAd(
    @SerializedName("LocalityName") val localityName: String? = null,
    @SerializedName("LocalityId") val localityId: Long? = null,
    @SerializedName("SortOrder") val sortOrder: Int = 0,
    @SerializedName("IsSelected") var isSelected: Boolean = false
)

/** A place found by the ad location search. */
class LocationItem(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Latitude") val latitude: Double = 0.0,
    @SerializedName("Longitude") val longitude: Double = 0.0
)

/** Whether a locality may be added to the business. */
class EligibilityResponse(@SerializedName("IsEligible") val isEligible: Boolean? = null)
