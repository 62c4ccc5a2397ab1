package com.evrodex.businessapp.profile.entity.category

/** The services of the additional information screen and how much of their information is given (a percentage). */
class InfoServices(val categories: List<ServiceCategory>? = null, val progress: Double? = null)
