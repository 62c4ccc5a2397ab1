package com.evrodex.businessapp.lead.entity.feedback

import com.google.gson.annotations.SerializedName

/**
 * A reason the business gives why a lead did not convert, from the server's list: its id, type (a ComplaintType code)
 * and name. One that [hasSubOptions] asks for a comment on a page of its own before it is sent.
 */
class Complaint(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Type") val type: Int = 0,
    @SerializedName("Name") val name: String = "",
    @SerializedName("HasSubOptions") val hasSubOptions: Boolean = false,
) {
    /** The automation screen's names: the type sent as the complaint's type id, the name as its title. */
    val typeId: Int get() = type
    val title: String get() = name
}
