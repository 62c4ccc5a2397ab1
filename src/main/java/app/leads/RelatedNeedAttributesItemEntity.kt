/*
 * Describes one related need attribute as Gson reads it. It combines ids with display names for
 * the business, subcategory, attribute, need definition and city. It also holds the numeric
 * factors LCF, PriorityFactor, RelationFactor, ProjectedLeadFlow and LeadProjection as doubles,
 * and a SelectionType code.
 */
package app.leads

import com.google.gson.annotations.SerializedName

/**
 * All twenty properties default to null, so Kotlin emits a no-argument constructor that Gson can
 * call, and any key missing from the JSON stays null. CustomerId and CityId are Int, while the
 * other ids are Long.
 */
data class RelatedNeedAttributesItemEntity(

	@field:SerializedName("BusinessName")
	val businessName: String? = null,

	@field:SerializedName("SubcategoryId")
	val subcategoryId: Long? = null,

	@field:SerializedName("AttributeId")
	val attributeId: Long? = null,

	@field:SerializedName("SubcategoryName")
	val subcategoryName: String? = null,

	@field:SerializedName("AttributeValueName")
	val attributeValueName: String? = null,

	@field:SerializedName("NeedDefinitionName")
	val needDefinitionName: String? = null,

	@field:SerializedName("NeedDefinitionId")
	val needDefinitionId: Long? = null,

	@field:SerializedName("CustomerId")
	val customerId: Int? = null,

	@field:SerializedName("CityName")
	val cityName: String? = null,

	@field:SerializedName("LCF")
	val lCF: Double? = null,

	@field:SerializedName("CityId")
	val cityId: Int? = null,

	@field:SerializedName("PriorityFactor")
	val priorityFactor: Double? = null,

	@field:SerializedName("CampaignId")
	val campaignId: Long? = null,

	@field:SerializedName("SelectionType")
	val selectionType: Int? = null,

	@field:SerializedName("ProjectedLeadFlow")
	val projectedLeadFlow: Double? = null,

	@field:SerializedName("AttributeValueId")
	val attributeValueId: Long? = null,

	@field:SerializedName("AttributeName")
	val attributeName: String? = null,

	@field:SerializedName("RelationFactor")
	val relationFactor: Double? = null,

	@field:SerializedName("BusinessId")
	val businessId: Long? = null,

	@field:SerializedName("LeadProjection")
	val leadProjection: Double? = null
)
