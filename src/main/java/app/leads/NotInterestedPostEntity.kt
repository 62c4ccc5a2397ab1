/*
 * Request body pairing a reason id with a list of AttributesItem entries.
 */
package app.leads

import com.google.gson.annotations.SerializedName

data class NotInterestedPostEntity(

	@SerializedName("Attributes")
	val attributes: List<AttributesItem?>? = null,

	@SerializedName("ReasonId")
	val reasonId: Int? = null
)
