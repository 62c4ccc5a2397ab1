package app.shared.core.common.data.postad

import java.util.ArrayList

/**
 * The ad form of a need definition as the backend serves it (stubs/backend/AdCourseBackend): its attributes, each
 * drawn by the course ad screen as the field its [NeedAttribute.viewType] names, in groups of [NeedAttribute.groupKey].
 */
data class PostAdForm(
    val needDefinitionId: Long? = null,
    val attributes: List<NeedAttribute?>? = null
)

data class NeedAttribute(
    val attributeId: Int? = null,
    val attributeName: String? = null,
    val attributeLabel: String? = null,
    val attributeValueLabel: String? = null,
    val groupKey: String? = null,
    val groupTitle: String? = null,
    val viewType: String? = null,
    val isMandatory: Boolean? = null,
    val isDistributable: Boolean? = null,
    val isEditable: String? = null,
    val displayOption: String? = null,
    /** Ids of "attribute value" pairs (e.g. "12 31") after which this field is hidden, separated by ";". */
    val whenToHide: String? = null,
    val regex: String? = null,
    val attributeValues: ArrayList<NeedAttributeValue?>? = null
)

data class NeedAttributeValue(
    val valueId: Int? = null,
    val valueName: String? = null,
    val valueConfig: String? = null,
    val needAttributeType: String? = null,
    val showCondition: ShowCondition? = null
)

/** The parent attribute and value ids after which a value is offered, e.g. "12 31". */
data class ShowCondition(val whenToShow: String? = null)

/** One answer of the form: the value chosen, or the text given, for an attribute. */
data class AdAttributeValue(
    val attributeId: Int? = null,
    val valueId: Int? = null,
    val value: String? = null
)

data class AdCountRequest(val businessId: Long, val cityId: Long, val subCategoryId: Long, val needId: Long)

/** How many ads the business has of the need in the city (a number as text). */
data class AdCountResponse(val count: String? = null)

data class PostAdDetailRequest(val adId: Long, val userId: Long, val businessId: Long)

data class AdDetailResponse(val adDetail: AdDetail? = null, val images: List<PostAdPhoto>? = null)

/** A saved ad: where it is shown and its answers ([attributesJson], a JSON array of [AdAttributeValue]). */
data class AdDetail(
    val id: Long? = null,
    val packageId: Long? = null,
    val adType: Int? = null,
    val cityId: Long? = null,
    val cityName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val area: String? = null,
    val locality: String? = null,
    val localityId: Long? = null,
    val needAttributeId: Int? = null,
    val attributesJson: String? = null
)

/** A photo of an image field: its local copy, the picked uri, the field's attribute and the tag chosen for it. */
data class PostAdPhoto(val path: String?, val uri: String?, val attributeId: Int, var tag: String?)

/** A picked or taken photo waiting to be copied into its image field; both ids are temporary and negative. */
data class UploadImage(val id: Long, val photoId: Long, val businessId: Long, val uri: String?)
