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
    val endDate: String? = null
)

/** The needs from index [from] on that brought leads, in the chart's order. */
fun mapToLeadItems(from: Int, leads: List<LeadItem>): List<LeadItem> =
    leads.drop(from).filter { (it.leadCount ?: 0) > 0 }
