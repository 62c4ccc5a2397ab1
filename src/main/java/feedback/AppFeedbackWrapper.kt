package feedback

import com.google.gson.annotations.SerializedName

/** The app-feedback questions of a business, or its answers when posted back. */
class AppFeedbackWrapper(
    @SerializedName("BusinessId") val businessId: Long = 0,
    @SerializedName("HasNewFeedback") val hasNewFeedback: Boolean? = null,
    @SerializedName("AppFeedbackList") val appFeedbackList: List<AppFeedbackItem>? = null
)
