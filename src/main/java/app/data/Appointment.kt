/*
 * Carries one appointment as Gson reads it from JSON: ids, a name and photo URL, body temperature,
 * cough and travel codes, and date strings. The AppointmentTime key fills appointmentDate, and
 * absent keys keep the defaults.
 */
package app.data

import com.google.gson.annotations.SerializedName

class Appointment(
    @SerializedName("UnrId")
    val unrId: Long? = 0,
    @SerializedName("CustomerId")
    val customerId: Long? = 0,
    @SerializedName("BusinessId")
    val businessId: Long? = 0,
    @SerializedName("BusinessPid")
    val businessPid: Long? = 0,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("PhotoUrl")
    val photoUrl: String? = null,
    @SerializedName("BodyTemp")
    val bodyTemp: Double = 0.0,
    @SerializedName("CoughType")
    val coughType: Int = 0,
    @SerializedName("TravelHistory")
    val travelHistory: Int = 0,
    @SerializedName("AppointmentTime")
    val appointmentDate: String = "",
    @SerializedName("CreatedDate")
    val createdDate: String = ""
)
