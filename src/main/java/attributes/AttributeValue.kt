package attributes

/**
 * One value of a profile field, e.g. a photo or video folder of the business: a folder of a subcategory ([id]) holds
 * the media filed under it with its attribute, attribute value and need.
 */
class AttributeValue(
    val attributeValueId: Long? = null,
    val value: String? = null,
    val id: Long? = null,
    val attributeId: Long? = null,
    val needId: Long? = null
)
