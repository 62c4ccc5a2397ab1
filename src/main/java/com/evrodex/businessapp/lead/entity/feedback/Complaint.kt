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

    // The older feedback screen's names (LeadFeedBackActivity): the type is sent as the complaint's id, the name as its
    // category; a complaint with sub-options opens the comment page (a redirect) there too.
    val complaintId: Int get() = type
    val code: Int get() = type
    val category: String get() = name

    /** The rules the complaint is checked against before it is taken (none unless the server sends them). */
    @SerializedName("Rules") val rules: List<app.lead.module.core.model.complaint.ComplaintRule>? = null

    /** The text of the dialog that offers the follow-up complaints; no dialog without it. */
    @SerializedName("RedirectText") val redirectText: String? = null

    @SerializedName("FollowUpCount") private val followUps: Int = 0

    /** The pager page that lists the complaint (set when its page is added). */
    @Transient var page: Int = 0

    fun hasSubItems(): Boolean = hasSubOptions

    fun isRedirectRequired(): Boolean = hasSubOptions

    fun getFollowUpCount(): Int = followUps

    /** The complaints under this one (its follow-ups, for one that offers them). */
    @SerializedName("SubComplaints") val subComplaints: List<Complaint>? = null
}
