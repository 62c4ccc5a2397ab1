package com.evrodex.businessapp.profile.entity.postAd

import com.google.gson.annotations.SerializedName

/**
 * One field of the post-ad form as the category's form defines it: its label, group (section),
 * field type, the values offered and whether it must be filled.
 */
class NeedDefinitionAttributesItem(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Label") val label: String? = null,
    @SerializedName("ValueLabel") val valueLabel: String? = null,
    @SerializedName("GroupName") val groupName: String? = null,
    @SerializedName("FieldType") val fieldType: String? = null,
    @SerializedName("IsMandatory") val isMandatory: Boolean? = null,
    @SerializedName("IsDistributable") val isDistributable: Boolean? = null,
    @SerializedName("IsEditable") val isEditable: String? = null,
    @SerializedName("Visibility") val visibility: String? = null,
    @SerializedName("Weight") val weight: Int = 0,
    @SerializedName("AttributeValues") val attributeValues: ArrayList<MediaPermissions>? = null
) {
    /** The field's id, as the location field's tags name it. */
    val attributeId: Int? get() = id

    /** The section the field belongs to. */
    fun key(): String? = groupName

    /** The section's title. */
    fun label(): String? = groupName

    fun fallbackLabel(): String = name.orEmpty()
}

/** One value a form field offers; [whenToShow] names the values of other fields it depends on. */
class MediaPermissions(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Value") val value: String? = null,
    @SerializedName("AttributeType") val attributeType: String? = null,
    @SerializedName("CategoryId") val categoryId: Int? = null,
    @SerializedName("WhenToShow") val whenToShow: WhenToShow? = null
) {
    val valueId: Int? get() = id

    override fun toString() = name.orEmpty()
}

class WhenToShow(@SerializedName("ValueIds") val valueIds: String? = null)

/** A photo of the ad: where it is uploaded, the picked file, the field it belongs to and its tag. */
class Photo(val url: String, val uri: String?, val attributeId: Int, var tag: String)

/** A picture picked for the ad, with the temporary ids it gets until it is uploaded. */
class SelectedImage(val id: Long, val localId: Long, val userId: Long, private val path: String) {
    fun getUri(): String = path
}
