package leadmodel

import com.google.gson.annotations.SerializedName

/**
 * A page of a lead's interaction history (its calls, oldest first) and how many pages the history has. A call that
 * was recorded carries the recording's URL, which the history dialog downloads and opens.
 */
data class LeadHistoryResponse(
    @SerializedName("Items") val items: List<LeadHistoryItem> = emptyList(),
    @SerializedName("Pages") val pages: Long = 0,
)

data class LeadHistoryItem(
    @SerializedName("Date") val date: Long = 0,
    @SerializedName("Status") val status: String = "",
    @SerializedName("Duration") val duration: Long = 0,
    @SerializedName("RecordingUrl") val recordingUrl: String? = null,
) {
    // The older feedback screen reads the calls as its feedback items: when each was made, and its rating.

    val timestamp: Long get() = date

    @SerializedName("Rating") val rating: Int = 0
}
