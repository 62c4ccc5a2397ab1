package app.business.leads.core.model

import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/** An appointment with a lead's customer: the day it starts and its slot (see [AppointmentUtils]). */
data class AppointmentRequest(
    @SerializedName("UserNeedRequestId") val userNeedReqId: Long,
    @SerializedName("Id") val id: Long?,
    @SerializedName("AppointmentDate") val appointmentDate: String,
    @SerializedName("Slot") val slot: String,
    @SerializedName("Na") val na: Int,
    @SerializedName("NeedId") val needId: Long,
    @SerializedName("IsForceBook") val isForceBook: Boolean,
    @SerializedName("CompanyId") val companyId: Long,
    // What the feedback screens' appointment sends besides: the customer, the lead's source, whether the customer is
    // told by SMS, when it was set, the kind of request and the quoted fee (none when left empty).
    @SerializedName("UserId") val userId: Long = 0,
    @SerializedName("Source") val source: String? = null,
    @SerializedName("SendSms") val sendSms: Boolean = false,
    @SerializedName("TimeZone") val timeZone: Long = 0,
    @SerializedName("RequestType") val requestType: Int = 0,
    @SerializedName("Note") val note: feedbackrequest.QuotedPrice? = null,
)

/** A slot is "start - end", each a service date and time (DateUtils.formatServiceDate). */
object AppointmentUtils {
    const val SLOT_SEPARATOR = " - "

    /** The start of the slot, or null when it is not a slot. */
    fun getCalendar(slot: String): Calendar? = DateUtils.parse(slot.substringBefore(SLOT_SEPARATOR))
}
