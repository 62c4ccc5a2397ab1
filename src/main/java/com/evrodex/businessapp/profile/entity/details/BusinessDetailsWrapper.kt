package com.evrodex.businessapp.profile.entity.details

/** The business as the services screen needs it: whether it serves an area, and where. */
class BusinessDetailsWrapper(val businessDetails: ServiceAreaDetails? = null)

class ServiceAreaDetails(
    val isServiceArea: Boolean? = null,
    val allLocalities: Boolean? = null,
    val cityName: String? = null
)
