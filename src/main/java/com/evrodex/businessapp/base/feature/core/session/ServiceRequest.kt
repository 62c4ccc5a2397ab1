package com.evrodex.businessapp.base.feature.core.session

/** Asks for the services of a user's business, of one campaign and city when they are given (0 and "" for all). */
class ServiceRequest(val type: Int, val userId: Long, val campaignId: Long, val cityId: String)
