package contact

/** The kinds of a business's phone number; id is the ContactTypeId the server keeps (1 mobile, 2 landline, 3 toll-free). */
enum class ContactType(val id: Int) {
    MOBILE(1),
    LANDLINE(2),
    TOLLFREE(3);

    companion object {
        fun fromId(id: Int): ContactType = entries.first { it.id == id }
    }
}
