/*
 * Models one selectable contact whose fields carry Gson serialized names. It can be filtered by a
 * search string, and two contacts compare equal by id and name alone.
 */
package app.data

import com.google.gson.annotations.SerializedName
import java.util.Locale

class Contact(
    @SerializedName("id") private val id: String,
    @SerializedName("name") val name: String?
) {

    @SerializedName("email")
    var email: String? = null

    @SerializedName("isSelected")
    var selected: Boolean = false

    @SerializedName("number")
    var number: String? = null
        private set

    /** The number that a review request by SMS goes to. */
    val phone: String? get() = number

    /** The email address that a review request by email goes to. */
    val profile: String? get() = email

    constructor(
        id: String,
        name: String?,
        number: String? = null,
        email: String? = null,
        selected: Boolean = false
    ) : this(id, name) {
        this.email = email
        this.selected = selected
        this.number = number
    }

    /**
     * Name and email match case-insensitively using the default locale, while the number must
     * contain the search text exactly. For example, "ann" matches the name "Anna". An empty search
     * string matches any contact with a non-blank field.
     */
    fun matchesSearch(searchStr: String): Boolean {
        if (!name.isNullOrBlank() &&
            name!!.lowercase(Locale.getDefault()).contains(searchStr.lowercase(Locale.getDefault()))) return true

        if (!number.isNullOrBlank() &&
            number!!.contains(searchStr)) return true

        if (!email.isNullOrBlank() &&
            email!!.lowercase(Locale.getDefault()).contains(searchStr.lowercase(Locale.getDefault()))) return true

        return false
    }

    /**
     * Email, number and selected are ignored, so two contacts with the same id and name are equal
     * even if only one is selected. hashCode uses the same two fields so that the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Contact(id=$id, name=$name)"
    }
}
