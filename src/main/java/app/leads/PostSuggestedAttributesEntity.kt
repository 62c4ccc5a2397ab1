/*
 * Body carrying one attribute value, by id and by name, alongside subcategory and need ids.
 */
package app.leads

import com.google.gson.annotations.SerializedName

/**
 * Its JSON key is SubCategoryId with a capital C, unlike SubcategoryId in AttributesItem.
 */
data class PostSuggestedAttributesEntity(

    @field:SerializedName("AttributeId")
    val attributeId: Long? = null,

    @field:SerializedName("AttributeValueId")
    val attributeValueId: Long? = null,

    @field:SerializedName("AttributeValueName")
    val attributeValueName: String? = null,

    @field:SerializedName("SubCategoryId")
    val subCategoryId: Long? = null,

    @field:SerializedName("NeedId")
    val needId: Long? = null
)
