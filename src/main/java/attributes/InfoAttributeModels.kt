package attributes

/** The additional information of a need: its groups of questions. */
class InfoAttributes(val groups: List<InfoAttributeGroup>? = null) {
    /** The need info card's name for the groups. */
    val attributes get() = groups
}

/**
 * One group (question) of a need's additional information: controlType 1 picks options (subType 2: several, 1: one),
 * controlType 7 takes typed values.
 */
class InfoAttributeGroup(
    val id: Long? = null,
    val title: String? = null,
    val controlType: Int? = null,
    val subType: Int? = null,
    val items: List<InfoAttributeItem>? = null
) {
    /** The need info card's names: the question, and its subType (2: several options, 1: one). */
    val name get() = title
    val selectionType get() = subType
}

/** An option of a group, checked when the business picked it, or a field with the value it typed. */
class InfoAttributeItem(val id: Long? = null, val label: String? = null, val checked: Boolean? = null, val value: String? = null) {
    /** The need info card's name for the label. */
    val name get() = label
}
