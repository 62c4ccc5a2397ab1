package model

import com.google.gson.annotations.SerializedName

/** A support ticket that the owner raised, as the ticket history lists it. */
class Ticket(
    @SerializedName("TicketId") var id: Long = 0,
    @SerializedName("Comment") var comments: String? = null,
    @SerializedName("Status") var status: String? = null,
    @SerializedName("CreatedAt") var createdAt: String? = null,
    @SerializedName("FeedbackStatus") var feedbackStatus: Int = 0,
    @SerializedName("UpdatedAt") var updatedAt: String? = null,
    @SerializedName("UserId") var userId: Long = 0,
    @SerializedName("Priority") var priority: Int = 0
)
