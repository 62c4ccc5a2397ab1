package attributes

/** The additional information of a need: its groups of questions. */
class InfoAttributes(val groups: List<InfoAttributeGroup>? = null)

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
)

/** An option of a group, checked when the business picked it, or a field with the value it typed. */
class InfoAttributeItem(val id: Long? = null, val label: String? = null, val checked: Boolean? = null, val value: String? = null)
