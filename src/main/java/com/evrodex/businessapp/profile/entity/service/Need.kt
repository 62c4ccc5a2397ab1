package com.evrodex.businessapp.profile.entity.service

/** A need of one of the business's services, as the manage-ads spinner lists it under its name. */
data class Need @JvmOverloads constructor(
    val categoryName: String? = null,
    val needId: Long? = null,
    val serviceId: Long? = null,
    /** 1: the service is booked by users (B2U). */
    val status: Int = 0,
    val isEditable: Boolean = false,
    val isCampaignEditable: Boolean = false,
    val categoryId: Long = 0
) {
    override fun toString() = categoryName ?: ""

    /** The names the services screen (v1) reads: the sub-category's id and name. */
    val subCatId: Long? get() = serviceId
    val name: String? get() = categoryName
}
