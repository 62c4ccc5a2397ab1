package com.evrodex.businessapp.profile.entity.service

/**
 * A need (service) of a category. Compared by identity, as the screen keeps and removes the very
 * objects it shows.
 */
class ServiceNeed(
    var businessId: Long = 0,
    var categoryId: Long = 0,
    var needId: Long = 0
) {
    var needName: String? = null
    var isParent: Boolean = false
    var isSelected: Boolean = false
    var cpl: Double = 0.0
    var leadFlowCount: Int = 0
}

class AttributeItem(val attributeId: Long = 0, val needId: Long = 0, val name: String? = null)

/** One question of a need with its answers. */
class AttributeGroup(val attribute: AttributeItem? = null, val values: List<AttributeValue>? = null)

class AttributeValue(
    val valueId: Long = 0,
    val attributeId: Long = 0,
    val needId: Long = 0,
    val name: String? = null
) {
    var isSelected: Boolean = false
}

/** What the business maps: the needs it offers and the answers it checked. */
class ServiceMappingRequest(
    val businessId: Long,
    val needs: List<ServiceNeed>,
    val values: List<AttributeValue>,
    val mappingType: Int,
    val campaignId: Long
)

class ServiceMappingResponse(
    val isSuccess: Boolean? = null,
    val message: String? = null,
    val showDialog: Boolean? = null
)

/** The city and locality that category searches are made in. */
class SearchLocality(val cityId: Long = 0, val localityId: Long = 0)
