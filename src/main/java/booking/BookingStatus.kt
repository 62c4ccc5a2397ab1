package booking

import com.google.gson.annotations.SerializedName

/** Where the business was when it reported a booking's status. */
data class GeoLocation(
    @SerializedName("Latitude") val latitude: Double = 0.0,
    @SerializedName("Longitude") val longitude: Double = 0.0,
)

/** A booking lead's status, chosen by the business at the customer's place (startTime: when the dialog opened). */
data class BookingLeadStatusUpdate(
    @SerializedName("UnrId") val unrId: Long,
    @SerializedName("StartTime") val startTime: Long,
    @SerializedName("StatusId") val statusId: Int,
    @SerializedName("Geo") val geo: GeoLocation,
)

/** One status the business can report for a booking lead. */
data class StatusOption(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Title") val title: String = "",
)

data class StatusOptionsResponse(
    @SerializedName("StatusOptions") val statusOptions: List<StatusOption>? = null,
)
