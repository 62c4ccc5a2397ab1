package model

import com.google.gson.annotations.SerializedName

/** A member of the business's staff whom a lead can be handed to; isSelected: the lead is with this one now. */
class Executive {
    @SerializedName("ExecutiveId") var id: Long = 0
    @SerializedName("DisplayName") var name: String? = null
    @SerializedName("MobileNumber") var mobileNumber: String? = null
    var isSelected: Boolean = false
}

/** The staff who can take a lead (executives, as the server answers) and the hand-over of one lead to one of them. */
class ExecutiveAssignment {
    @SerializedName("Executives") var executives: List<Executive>? = null
    @SerializedName("UserId") var userId: Long = 0
    @SerializedName("BusinessId") var businessId: Long = 0
    @SerializedName("Token") var token: String? = null
    @SerializedName("UserNeedReqId") var userNeedReqId: Long = 0
    @SerializedName("ExecutiveId") var executiveId: Long = 0
}
