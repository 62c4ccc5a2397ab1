/*
 * Gson model pairing a business id and a new-feedback flag with that business's feedback entries.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class AppFeedBackWrapper(
    @SerializedName("BusinessId")
    var businessId: Long? = 0,

    @SerializedName("HasNewFeedback")
    var hasNewFeedback: Boolean? = false,

    @SerializedName("AppFeedbackList")
    var appFeedbackList: List<AppFeedbackList>? = null
)
