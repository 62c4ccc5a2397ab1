package model

import com.google.gson.annotations.SerializedName
import request.LeadTagUpdate

/** One of the business's lead tags; isSelected: the lead carries it. */
class Tag {
    @SerializedName("TagId") var id: Int = 0
    @SerializedName("TagName") var name: String = ""
    @SerializedName("IsSelected") var isSelected: Boolean = false
}

/** The business's tags, marked for one lead. */
class TagResponse {
    @SerializedName("Tags") var tags: List<Tag>? = null
}

/** A tag of the business's own naming. */
class CustomTagRequest {
    @SerializedName("UserId") var userId: Long = 0
    @SerializedName("TagName") var tagName: String = ""
    @SerializedName("BusinessId") var businessId: Long = 0
    @SerializedName("UserName") var userName: String = ""
}

class TagSubmitRequest {
    @SerializedName("CustomTag") var customTag: CustomTagRequest? = null
}

class MultiTagRequest {
    @SerializedName("LeadTagUpdate") var leadTagUpdate: LeadTagUpdate? = null
}
