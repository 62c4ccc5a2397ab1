package com.evrodex.businessapp.profile.entity.service

/** A need of one of the business's services, as the manage-ads spinner lists it under its name. */
data class Need(
    val categoryName: String? = null,
    val needId: Long? = null,
    val serviceId: Long? = null
) {
    override fun toString() = categoryName ?: ""
}
