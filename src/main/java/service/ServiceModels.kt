package service

import com.google.gson.annotations.SerializedName

/** A service of the business's category (or a part of a lead's booking): its price, and its name or group. */
data class ServiceItem(
    @SerializedName("Title") val title: String?,
    @SerializedName("Price") val price: Int,
    @SerializedName("Code") val code: String?,
    @SerializedName("Options") val options: List<String>?,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("Order") val order: Int,
    @SerializedName("Group") val group: String?,
)

/** A service the business says it delivered, as the service delivery list edits it: its amount and name. */
data class SelectedService(
    @SerializedName("Id") val id: Long,
    @Transient var isExpanded: Boolean,
    @SerializedName("Position") var position: Int,
    @SerializedName("Amount") var quantity: Int,
    @SerializedName("Name") var name: String?,
)

object SelectedServiceFactory {
    fun create(item: ServiceItem, id: Long, isExpanded: Boolean) =
        SelectedService(id, isExpanded, item.order, item.price, item.title ?: item.group)
}

/** The services delivered on a lead, with their total. */
data class AddOnRequest(
    @SerializedName("UserId") val userId: Long,
    @SerializedName("UserNeedRequestId") val leadId: Long,
    @SerializedName("Services") val services: List<SelectedService>,
    @SerializedName("TotalCost") val totalCost: String,
)

/** The services of a category, in groups and ungrouped. */
class ServiceGroup(@SerializedName("Title") val title: String? = null, @SerializedName("Items") val items: List<ServiceItem>? = null)

class ServiceListResponse(
    @SerializedName("Groups") val groups: List<ServiceGroup>? = null,
    @SerializedName("Ungrouped") val ungrouped: ServiceGroup? = null,
)

/** The job of a lead done, for that amount. */
data class JobStatusRequest(
    @SerializedName("UserNeedRequestId") val leadId: Long,
    @SerializedName("Remark") val remark: String,
    @SerializedName("Amount") val amount: Int,
    @SerializedName("InvoiceNo") val invoiceNo: String,
)

class JobStatus(@SerializedName("IsCompleted") val isCompleted: Boolean = false, @SerializedName("IsVerified") val isVerified: Boolean = false)

class JobStatusResponse(@SerializedName("JobStatuses") val jobStatuses: List<JobStatus>? = null)
