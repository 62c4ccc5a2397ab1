package biz.app.profile.core.model.profile

import attributes.AttributeValue

/** One field of a profile group: the section it belongs to, its place, its score and its values. */
class ProfileField(
    val id: Long = 0,
    val key: String? = null,
    val sectionKey: String? = null,
    val title: String? = null,
    val typeCode: Int = 0,
    val sortOrder: Int = 0,
    var score: Double? = null,
    val values: List<AttributeValue> = emptyList()
) {
    /** The field's value as the quick update screen fills it from its section; [type] is its type code. */
    var value: String? = null
    val type: Int get() = typeCode
}

/** A group of profile fields shown as one card; group 8901 holds the fixed sections. */
class ProfileGroup(
    val id: Long = 0,
    val title: String? = null,
    val isEditable: Boolean? = null,
    val fields: List<ProfileField> = emptyList()
)

/** An attribute of the business, filed under a group. */
class ProfileAttribute(val name: String = "", val groupId: Long = 0)

/** What the profile screen renders: the groups and the business's attributes. */
class ProfileData {
    var groups: List<ProfileGroup>? = null
    var attributes: List<ProfileAttribute> = emptyList()
}

/** One section as the server lists it: its group of fields, which is both scored and shown, and the score of each field key. */
class ProfileSection(val group: ProfileGroup? = null, private val scores: Map<String, Double>? = null) {
    val scoredGroup: ProfileGroup? get() = group
    val displayGroup: ProfileGroup? get() = group

    /** The score of a field, by its key or else by its id. */
    fun scoreFor(key: String?, id: Long): Double? = scores?.get(key ?: id.toString())

    /** The quick update screen's names: the group of fields, and a field's values (by its key and type) joined as text. */
    val fieldGroup: ProfileGroup? get() = group
    fun getFieldValue(key: String?, type: Int): String? =
        group?.fields?.firstOrNull { it.key == key && it.typeCode == type }?.values?.mapNotNull { it.value }?.joinToString(", ")
}
