package model

/** A section of the business information screen (amenities, payment, ...) with its one group of options. */
class AttributeSection(var name: String? = null, var group: AttributeGroup? = null)

/** A group of options answered as its [type] says (an [attribute.AttributeType] code). */
class AttributeGroup(
    var id: Long = 0,
    var name: String? = null,
    var type: String? = null,
    var items: List<AttributeItem>? = null
)

/**
 * One option of a group: its [selected] state or typed [value]. Sent back to the server it also
 * names its group ([groupId], [groupName]) and the option ([itemId]).
 */
class AttributeItem(var id: Long = 0) {
    var name: String? = null
    var value: String? = null
    var selected: Boolean? = null
    var groupId: Long = 0
    var groupName: String? = null
    var itemId: Long = 0
}
