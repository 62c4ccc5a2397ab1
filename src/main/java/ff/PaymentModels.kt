package ff

import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.google.gson.annotations.SerializedName
import leadinfo.LeadInfo
import leadmodel.LeadDetail

/** A payment request to a lead's customer for the delivered service: the amount to collect and the service's total. */
class PaymentRequest(
    @SerializedName("UserNeedRequestId") val leadId: String,
    @SerializedName("BusinessId") val businessId: Long?,
    @SerializedName("CategoryId") val categoryId: Long?,
    @SerializedName("CityId") val cityId: Long?,
    @SerializedName("Description") val description: String,
    @SerializedName("PaymentType") var paymentType: Int?,
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("ServiceDate") val date: String?,
    @SerializedName("TotalAmount") val totalAmount: Double,
) {
    @SerializedName("InvoiceUrl") var invoiceUrl: String = ""
    @SerializedName("InvoiceNo") var invoiceNo: String = ""

    fun updatePaymentType(type: Int) {
        paymentType = type
    }
}

/** A payment of the lead's customer: its type (PaymentType) and amount. */
class PaymentDetail(@SerializedName("PaymentType") val paymentType: Int? = null, @SerializedName("Amount") val amount: Double? = null)

/** The answer to a job-done update, one per lead. */
class ActionResponse(@SerializedName("IsSuccess") val isSuccess: Boolean = false, @SerializedName("IsJobDone") val isJobDone: Boolean = false)

class ActionResponses(@SerializedName("Responses") val responses: List<ActionResponse>? = null)

object ParcelHelper {
    /** The parcel that opens the lead's detail. */
    fun toLeadParcel(info: LeadInfo, detail: LeadDetail) = LeadParcel(detail.leadId, detail.customerName, info.needId.toInt())
}

/** The service of a lead delivered on that date, for that amount, with the business's invoice number. */
class ServiceJobDoneRequest(
    @SerializedName("UserNeedRequestId") val leadId: Long,
    @SerializedName("JobDoneDate") val date: String?,
    @SerializedName("Amount") val amount: Int,
    @SerializedName("InvoiceNo") val invoiceNo: String,
)
