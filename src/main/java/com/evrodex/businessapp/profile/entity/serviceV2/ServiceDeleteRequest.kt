package com.evrodex.businessapp.profile.entity.serviceV2

/** Removes one need of a sub-category from the services of the user's business. */
class ServiceDeleteRequest(val userId: Long, val needId: Long, val subCategoryId: Long)
