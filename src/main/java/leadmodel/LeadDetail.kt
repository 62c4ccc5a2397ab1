package leadmodel

import com.google.gson.annotations.SerializedName
import model.LeadFilterState
import leadstage.LeadStage

/** What the lead list's actions work on: whom to call and how far the lead has gone. */
data class LeadDetail(
    val leadId: Long = 0,
    val businessId: Long = 0,
    val customerName: String = "",
    val mobileNumber: String? = null,
    val statusCode: Int = LeadStage.NEW.code,
    val isRead: Boolean = false,
    val userLeadId: Long = 0,
    val categoryId: Long = 0,
    val cityId: Long = 0,
    val isPaid: Boolean = false,
    val serviceName: String? = null,
    val needId: Long = 0,
    val serviceId: Long = 0,
    /** When the customer asked (the lead's CreatedDate). */
    val createdAt: String? = null,
    val isStarred: Boolean = false,
    val localityId: Long = 0,
    /** The discount on the cost per lead (percent) and the city of a customer from another city. */
    val discount: Int? = null,
    val otherCity: String? = null,
    val brandingId: Long = 0,
    val orderId: Long = 0,
    /** The day the customer asked the service for (the ServiceDate of the lead's dates), "" when none. */
    val preferredDate: String = "",
) {
    val id: Long get() = leadId

    /** The job of the lead is done. */
    val isCompleted: Boolean get() = statusCode >= LeadStage.CONVERTED.code

    /** The code a quote names the lead by. */
    val leadCode: String get() = leadId.toString()

    // The names the not-converted feedback (the automation screen) sends the lead's request by.

    val needRequestId: Long get() = leadId

    val categoryName: String? get() = serviceName

    /** Feedback was given once the job is done. */
    @Suppress("PropertyName")
    val is_feedback_provided: Boolean get() = isCompleted

    // The older feedback screen's names (LeadFeedBackActivity): the need as the lead's title, the day it was asked,
    // and the account the lead came to (the signed-in one's).

    val title: String? get() = serviceName

    val leadDate: String? get() = createdAt

    val customerId: Long get() = session.UserSession.getCustomerId()
}

class LeadDate(@SerializedName("Items") val items: List<LeadDateItem>? = null)

class LeadDateItem(@SerializedName("Name") val name: String? = null, @SerializedName("Value") val value: String? = null)

/** A row's action (star, job done) with the row it came from. */
data class LeadActionItem(
    val leadId: Long = 0,
    val position: Int = 0,
    val isStarred: Boolean = false,
)

/** The business's consent to have its lead calls recorded. */
data class ConsentRequest(
    @SerializedName("IsConsentGiven") val isConsentGiven: Boolean,
    @SerializedName("Token") val token: String?,
)

/** How often the customer of a lead was asked for a rating. */
data class LeadRating(val leadId: Long, var ratingCount: Int?)

/** Marks a lead read (or unread) for the business. */
data class ReadStatusRequest(
    @SerializedName("UserNeedRequestId") val leadId: Long,
    @SerializedName("IsRead") val isRead: Boolean,
    @SerializedName("UserLeadId") val userLeadId: Long,
)

data class StarRequest(@SerializedName("Starred") val isStarred: Boolean)

/** Moves a lead to another status, with the business's remark. */
data class LeadStatusRequest(
    @SerializedName("UserNeedRequestId") val leadId: Long,
    @SerializedName("Status") val status: String,
    @SerializedName("Remark") val remark: String?,
)

/** The answer to a lead action; a job done answers with where to go next in results. */
class LeadActionResponse {
    @SerializedName("IsSuccess") var isSuccess: Boolean = false
    @SerializedName("Message") var message: String? = null
    @SerializedName("ErrorMessage") var errorMessage: String? = null
    @SerializedName("Results") var results: List<LeadActionResult>? = null
}

class LeadActionResult {
    @SerializedName("IsSuccess") var isSuccess: Boolean = false
    @SerializedName("IsRedirect") var isRedirect: Boolean = false
    @SerializedName("RedirectUrl") var redirectUrl: String? = null
}

/** The business's lead filter groups, each with its items. */
class LeadFiltersResponse {
    @SerializedName("Data") var data: LeadFiltersData = LeadFiltersData()
}

class LeadFiltersData {
    @SerializedName("Filters") var filters: List<LeadFilterState>? = null
}
