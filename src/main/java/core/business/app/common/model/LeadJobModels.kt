package core.business.app.common.model

import leadmodel.LeadItem
import com.google.gson.annotations.SerializedName

/** The business's answer whether it did the job of a lead. */
data class JobDoneRequest(
    @SerializedName("UserId") val userId: Long,
    @SerializedName("JobDoneId") val jobDoneId: Long,
    @SerializedName("NeedRequestId") val needRequestId: String,
    @SerializedName("IsJobDone") val isJobDone: Boolean,
)

/** A payment of a lead's customer: its type (PaymentType) and state (PaymentStatus). */
data class Payment(
    @SerializedName("PaymentId") val paymentId: Long = 0,
    @SerializedName("NeedRequestId") val needRequestId: Long = 0,
    @SerializedName("PaymentType") val paymentType: Int? = null,
    @SerializedName("PaymentStatus") val paymentStatus: Int = 0,
    @SerializedName("Amount") val amount: Double = 0.0,
    @SerializedName("PaymentMode") val paymentMode: String? = null,
    @SerializedName("AddedBy") val addedBy: String? = null,
)

object LeadServiceUtils {
    /** The item's service is delivered. */
    fun isCompleted(item: LeadItem) = item.status >= 4
}
