package request

import com.google.gson.annotations.SerializedName

/** The tags that a lead carries from now on. */
class LeadTagUpdate {
    @SerializedName("TagIds") var tagIds: IntArray = IntArray(0)
    @SerializedName("UserId") var userId: Long = 0
    @SerializedName("UserNeedReqId") var userNeedReqId: Long = 0
}
