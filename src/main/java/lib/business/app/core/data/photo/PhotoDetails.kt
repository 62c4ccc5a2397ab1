package lib.business.app.core.data.photo

/** Where an uploaded photo belongs: the business and the sub-category, need and attribute value it shows. */
data class PhotoDetails(
    val attributeId: Long? = null,
    val attrvalueid: Long? = null,
    val businessId: Long? = null,
    val subCatId: Long? = null,
    val needId: Long? = null
)
