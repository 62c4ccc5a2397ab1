/*
 * Gson maps the BusinessId and IsBookingModelTC JSON fields into this mutable pair.
 */
package com.evrodex.businessapp.base.feature.claim.entity.campaign

import com.google.gson.annotations.SerializedName

data class BookingModelTCStatus(

	@SerializedName("BusinessId")
	var businessId: Long,

	@SerializedName("IsBookingModelTC")
	var isBookingModelTC: Boolean
)
