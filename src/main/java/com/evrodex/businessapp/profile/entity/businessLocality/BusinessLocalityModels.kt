package com.evrodex.businessapp.profile.entity.businessLocality

/** A locality of the business's city that it serves (or may), distance in km from the business. */
class BusinessLocality(
    val userId: Long = 0,
    val groupId: Long = 0,
    val name: String? = null,
    val cityId: Long? = null,
    val cityName: String? = null,
    val distance: Double? = null
)

/**
 * How the business serves its city: all localities, or those within selectedDistance km (not less than minDistance);
 * a TFC city is served by distance only. Sent back with the localities it serves.
 */
class LocalityDetails {
    var userId: Long = 0
    var profileId: Long? = null
    var cityId: Long? = null
    var cityName: String? = null
    var areaName: String? = null
    var localityGroupId: Long? = null
    var isTfc: Boolean? = null
    var isTfcSelected: Boolean? = null
    var termsAccepted: Boolean? = null
    var allLocalitiesSelected: Boolean? = null
    var isUnchecked: Boolean = false
    var savedDistance: Int? = null
    var selectedDistance: Int? = null
    var minDistance: Double? = null
    var localities: List<BusinessLocality>? = null
}

class LocalityResponse(val mapping: LocalityDetails? = null)
