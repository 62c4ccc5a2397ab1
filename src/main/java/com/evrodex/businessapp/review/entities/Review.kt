package com.evrodex.businessapp.review.entities

import com.google.gson.annotations.SerializedName

/**
 * A customer's review of the business, with the business's reply (a row of ReviewDatabase's ReviewList table;
 * ReviewDao_Impl names the column of each field).
 */
data class Review(
    @SerializedName("RowId")
    var rowId: Long = 0,
    @SerializedName("ReviewId")
    var id: Long = 0,
    @SerializedName("UserId")
    var userId: Long = 0,
    @SerializedName("BusinessId")
    var businessId: Long = 0,
    @SerializedName("BusinessName")
    var businessName: String? = null,
    @SerializedName("UserName")
    var userName: String? = null,
    @SerializedName("Description")
    var reviewText: String? = null,
    @SerializedName("Rating")
    var rating: Int = 0,
    @SerializedName("TotalReview")
    var totalReview: Int = 0,
    @SerializedName("Posted")
    var reviewDate: String? = null,
    @SerializedName("CreatedDate")
    var createdDate: String? = null,
    @SerializedName("ReplyText")
    var replyContent: String? = null,
    @SerializedName("ReplyDate")
    var replyDate: String? = null,
    @SerializedName("ReplyBy")
    var replyBy: String? = null,
    @SerializedName("ReplyId")
    var replyId: Long = 0,
    @SerializedName("IndexInResponse")
    var indexInResponse: Int = 0
) {
    /** The reply's text, as the reply screen sets it. */
    var replyText: String?
        get() = replyContent
        set(value) {
            replyContent = value
        }

    /** 1 once the business replied, else 0. */
    val replyCount: Int
        get() = if (replyId > 0) 1 else 0
}
