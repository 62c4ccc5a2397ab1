package attributes

/** One value of a profile field, e.g. a photo or video folder of the business. */
class AttributeValue(val attributeValueId: Long? = null, val value: String? = null)
