package unattempted

import com.google.gson.annotations.SerializedName

/** The counts of leads not yet attempted, for the lead badge. */
class UnattemptedLeadsResponse(
    @SerializedName("UnattemptLeadCount") val unattemptLeadCount: Int = 0,
    @SerializedName("LeadCount") val leadCount: Int = 0,
    @SerializedName("TotalUnattemptLeadCount") val totalUnattemptLeadCount: Int = 0,
    @SerializedName("UnAttemptLeadsCountByDate") val unAttemptLeadsCountByDate: Int? = null
)
