package com.evrodex.businessapp.base.feature.data.session

/** Asks for the list of a user's services to review; [typeId] names the kind of review. */
data class ReviewRequest(val typeId: Int, val userId: Long)
