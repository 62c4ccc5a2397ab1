package com.evrodex.businessapp.profile.entity.mapping

/** An answer the business chose for a question of a need, as it is saved. */
class AttributeOption(
    val id: Long,
    val attributeValueId: Long,
    val attributeId: Long,
    val needId: Long,
    val value: String?,
    val needValueId: Long,
    val isChecked: Boolean,
    val campaignId: Long
)

/** A need saved for the business with the answers chosen for it. */
class ServiceMapping(val needId: Long = 0, val options: List<AttributeOption>? = null)
