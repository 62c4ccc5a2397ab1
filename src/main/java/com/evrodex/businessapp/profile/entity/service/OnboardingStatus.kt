package com.evrodex.businessapp.profile.entity.service

import com.google.gson.annotations.SerializedName

/** Where the business stands in onboarding once its services are set: its package and the area it serves. */
class OnboardingStatusResponse(@SerializedName("Data") val data: OnboardingStatus? = null)

class OnboardingStatus(
    @SerializedName("HasActivePackage") val hasActivePackage: Boolean? = null,
    @SerializedName("IsServingAllLocalities") val isServingAllLocalities: Boolean? = null,
    @SerializedName("PrimaryCityName") val primaryCityName: String? = null
)

/** A way to offer a service (its business mode), that a mapping is saved with. */
class ServiceOption(@SerializedName("Id") val id: Int = 0, @SerializedName("Label") val label: String = "") {
    override fun toString() = label
}

/** Adds the needs or attributes picked for a sub-category, offered in a business mode. */
class SubCategoryMappingRequest(
    @SerializedName("SubCategoryId") val subCategoryId: Long,
    @SerializedName("BusinessMode") val businessMode: Int,
    @SerializedName("NeedIds") val needIds: List<Long>,
    @SerializedName("AttributeIds") val attributeIds: List<Long>
)
