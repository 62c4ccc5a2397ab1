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
    /** The business's own locality, by name. */
    val name: String? get() = areaName
}

/** A row of the served-localities list: the business's own locality, the "added" header, or one it serves. */
class BusinessLocalityServed(
    var name: String? = null,
    var groupId: Long = 0,
    var distance: Double? = null,
    var isPrimary: Boolean = false,
    var isSelected: Boolean = true,
    var isHeader: Boolean = false
)

/** The served localities of the business's city, as the served-localities screen shows and saves them. */
class LocalityData(mapping: LocalityDetails? = null) {
    var cityId: Long? = mapping?.cityId
    var cityName: String? = mapping?.cityName
    var primaryId: Long? = mapping?.profileId
    var primaryLocalityId: Long? = mapping?.localityGroupId
    var primaryLocality: String? = mapping?.areaName
    var serverId: Long = mapping?.userId ?: 0
    var allLocalities: Boolean? = mapping?.allLocalitiesSelected
    var servingAllLocalities: Boolean = false
    var allLocalitiesMapped: Boolean = false
    var minimumDistance: Double? = mapping?.minDistance
    var selectedDistance: Int? = mapping?.selectedDistance
    var agreedLocalityAutoMapping: Boolean? = mapping?.termsAccepted

    /** No locality is served yet: the screen starts from the business's own. */
    var populatePrimaryLocality: Boolean = mapping?.localities.isNullOrEmpty()
    var servedLocalities: List<BusinessLocalityServed>? = mapping?.let { m ->
        listOf(BusinessLocalityServed(m.areaName, m.localityGroupId ?: 0, 0.0, isPrimary = true)) +
            m.localities.orEmpty().map { BusinessLocalityServed(it.name, it.groupId, it.distance) }
    }
}

class LocalityResponse(val mapping: LocalityDetails? = null) {
    /** The mapping, and the localities it serves, under the served-localities screen's names. */
    val body: LocalityData? get() = localityData
    val localityData: LocalityData? get() = mapping?.let { LocalityData(it) }
    /** The profile overview's names: the localities served besides the business's own, and its own. */
    val localities: List<BusinessLocality>? get() = mapping?.localities
    val details: LocalityDetails? get() = mapping
}
