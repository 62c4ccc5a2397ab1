package leads

import com.google.gson.annotations.SerializedName

/** A flex campaign's service counts over its last [months] months (0: since it started). */
data class LeadOverviewItem(
    @SerializedName("Months")
    val months: Int? = null,
    @SerializedName("ServiceReceived")
    val serviceReceived: Int? = null,
    @SerializedName("ServiceAccepted")
    val serviceAccepted: Int? = null,
    @SerializedName("IncomingQueries")
    val incomingQueries: Int? = null
)
