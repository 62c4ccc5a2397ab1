package attribute

/** How an info attribute group is answered; [code] is the group's type as the server sends it. */
enum class AttributeType(val code: String) {
    EDIT_TEXT("EDIT_TEXT"),
    TEXT_AREA("TEXT_AREA"),
    RADIO_BUTTON("RADIO_BUTTON"),
    CHECKBOX("CHECKBOX")
}
