package app.home.ui.common.model

import com.google.gson.annotations.SerializedName

/** A notification the business was sent, as the NotificationHistory table of HomeDatabase holds it. */
data class NudgeItem(
    @SerializedName("NudgeId") val nudgeId: Long = 0,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("NudgeText") val nudgeText: String? = null,
    @SerializedName("NudgeSentDate") val nudgeSentDate: String? = null,
    @SerializedName("ClickActionUrl") val clickActionUrl: String? = null
)
