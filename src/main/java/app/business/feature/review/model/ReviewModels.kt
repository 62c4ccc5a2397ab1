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

/** Asks one contact for a review: by SMS to [phone], or by email to [profile]. */
data class ReviewRequest(
    @SerializedName("ExperimentFlags")
    val experimentFlags: Int
) {
    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("Email")
    var profile: String? = null
}

/** The answer to a batch of review requests: how many contacts were asked now (those asked before are not again). */
data class ReviewResponse(
    @SerializedName("IsSuccess")
    val success: Boolean = false,
    @SerializedName("SentCount")
    val sentCount: Int = 0,
    @SerializedName("Message")
    val message: String? = null
)
