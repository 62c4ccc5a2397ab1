package needs

/**
 * The needs card of one sub-category on the profile tab: the questions of the needs that the business offers in it.
 * hasProductMap: the sub-category has products and brands the business can map (the card then offers brand mapping).
 */
class NeedData(
    val subCategoryId: Long = 0,
    val subCategoryName: String? = null,
    val hasProductMap: Boolean = false,
    val questions: List<NeedQuestion> = emptyList()
)

/**
 * One question (attribute) of a need. inputType 1 picks options (displayType 2: several, 1: one), inputType 7 takes
 * typed values; displayType 15 is a folder of files.
 */
class NeedQuestion(
    val businessId: Long = 0,
    val subCategoryId: Long = 0,
    val needId: Long = 0,
    val attributeId: Long = 0,
    val attributeName: String? = null,
    val inputType: Int = 0,
    val displayType: Int = 0,
    val attributeValues: List<AttributeValue> = emptyList()
)

/** An option of a question, or the field of a typed one (value: what was typed). */
class AttributeValue(
    val subCategoryId: Long = 0,
    val needId: Long? = null,
    val attributeId: Long = 0,
    val attributeValueId: Long = 0,
    val valueName: String? = null,
    val value: String? = null
)

/** The business's answer on an option: selected, or the value typed in it. */
class SavedAttributeValue(
    val attributeId: Long? = null,
    val attributeValueId: Long = 0,
    val valueName: String? = null,
    val selected: Boolean? = null,
    val value: String? = null
)

/** A need's ad definition in a sub-category (the post-ad course needs). */
class AdDefDetailsEntity(
    val subcategoryid: Long = 0,
    val needid: Long = 0,
    val parentneedid: Long = 0,
    val needDefinitionName: String = "",
    val needDefinitionType: Int = 0,
    val businessId: Long? = null
)
