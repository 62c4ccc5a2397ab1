package leads

import com.google.gson.annotations.SerializedName
import entity.LeadItem
import entity.LeadSummary

/** The lead distribution of a campaign over the period from [startDate] to [endDate]. */
data class LeadResponse(
    @SerializedName("Summary")
    val summary: LeadSummary? = null,
    @SerializedName("StartDate")
    val startDate: String? = null,
    @SerializedName("EndDate")
    val endDate: String? = null,
    @SerializedName("Pending")
    val pending: Long? = null,
    @SerializedName("Rejected")
    val rejected: Long? = null
) {
    val leads get() = summary?.leads

    /** The leads that each need of the campaign brought. */
    val deliveryList get() = summary?.leads
}

/** The needs from index [from] on that brought leads, in the chart's order. */
fun mapToLeadItems(from: Int, leads: List<LeadItem>): List<LeadItem> =
    leads.drop(from).filter { (it.leadCount ?: 0) > 0 }
