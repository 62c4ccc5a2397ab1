package app.business.feature.review.model

import com.google.gson.annotations.SerializedName

/** The business's reply to the review [reviewId]. */
data class ReviewReplyRequest(
    @SerializedName("ReviewId")
    val reviewId: Long
) {
    @SerializedName("UserId")
    var userId: Long = 0
    @SerializedName("ReplyId")
    var replyId: Long = 0
    @SerializedName("Content")
    var content: String = ""
    @SerializedName("ReviewTitle")
    var reviewTitle: String = ""
}

/** The reply as the server stored it. */
data class ReplyResponse(
    @SerializedName("ReplyId")
    val replyId: Long = 0,
    @SerializedName("ReplyText")
    val replyText: String? = null
)
