package attributes

/**
 * An answer sent for a need's question: the option (attributeValueId) of the question (attributeId), or its typed value.
 * The additional information dialog sends the question as attributeGroupId and the option as attributeId.
 */
class SelectedAttribute(
    var businessId: Long = 0,
    var subCategoryId: Long = 0,
    var needId: Long = 0,
    var attributeId: Long = 0,
    var attributeValueId: Long = 0,
    var value: String? = ""
) {
    var timestamp: Long = 0
    var attributeGroupId: Long = 0

    /** The dialog's name for subCategoryId. */
    var subCatId: Long
        get() = subCategoryId
        set(id) { subCategoryId = id }

    /** The need info card's names: the user who answered, the option (attributeValueId) and the typed value. */
    var userId: Long = 0
    var valueId: Long
        get() = attributeValueId
        set(id) { attributeValueId = id }
    var text: String?
        get() = value
        set(typed) { value = typed }
}
