/*
 * Carries one set of ids for city, campaign, subcategory, attribute, attribute value, need,
 * customer and business, which Gson reads and writes under the JSON key named in each annotation.
 */
package app.leads

import com.google.gson.annotations.SerializedName

data class AttributesItem(

    @field:SerializedName("CityId")
    val cityId: Int? = null,

    @field:SerializedName("CampaignId")
    val campaignId: Long? = null,

    @field:SerializedName("SubcategoryId")
    val subcategoryId: Long? = null,

    @field:SerializedName("AttributeId")
    val attributeId: Long? = null,

    @field:SerializedName("AttributeValueId")
    val attributeValueId: Long? = null,

    @field:SerializedName("NeedId")
    val needId: Long? = null,

    @field:SerializedName("CustomerId")
    val customerId: Long? = null,

    @field:SerializedName("BusinessId")
    val businessId: Long? = null
)
