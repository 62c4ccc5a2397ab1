package leadmodel

import app.business.shared.core.model.lead.Booking
import app.business.shared.core.model.lead.Hire
import app.business.shared.core.model.lead.LeadComplaint
import app.business.shared.core.model.lead.Quote
import com.google.gson.annotations.SerializedName
import leadinfo.LeadInfo
import leadstage.LeadStage

/** A lead (a customer's need request sent to the business), as the lead detail endpoint returns it and the Lead table keeps it. */
data class Lead(
    @SerializedName("UserNeedRequestId") val leadId: Long = 0,
    @SerializedName("NeedDefinitionId") val needId: Long = 0,
    @SerializedName("BusinessId") val businessId: Long = 0,
    @SerializedName("UserName") val customerName: String = "",
    @SerializedName("UserDisplayNo") val phone: String = "",
    @SerializedName("NeedDefinitionName") val needName: String? = null,
    @SerializedName("IsSeenOrNot") val isSeen: Boolean = false,
    @SerializedName("Starred") val isStarred: Boolean = false,
    @SerializedName("DisplayStatus") val displayStatus: String = "",
    @SerializedName("CreatedDate") val createdDate: String? = null,
    /** Where the customer's feedback on the job stands: processing, received or scrap. */
    @SerializedName("Feedback") val feedback: String? = null,
    // The booking parts of a lead, which the service delivery screens read.
    @SerializedName("CategoryId") val categoryId: Long = 0,
    @SerializedName("CityId") val cityId: Long = 0,
    @SerializedName("IsPaid") val isPaid: Boolean = false,
    @SerializedName("Sections") val sections: List<LeadSection>? = null,
    @SerializedName("Options") val options: List<LeadOption>? = null,
    @SerializedName("Fields") val fields: List<LeadField>? = null,
    @SerializedName("Items") val items: List<LeadItem> = emptyList(),
    @SerializedName("Locality") val locality: String? = null,
    /** The appointment slots fixed with the customer (see AppointmentUtils). */
    @SerializedName("Slots") val slots: List<String> = emptyList(),
    /** The days the customer asked for, each with its named values (a ServiceDate among them). */
    @SerializedName("Dates") val dates: List<LeadDate> = emptyList(),
    // What the lead detail screen shows beyond the stage: the customer's offers, chats, hires and bookings; a premium
    // lead's charge; buying the lead; the payment asked of the customer; the job's date, fee, bonus and report; the
    // business's not-converted feedback (kept by the feedback screen); whom to mail and where a call leads on.
    @SerializedName("Quotes") val quotes: List<Quote> = emptyList(),
    @SerializedName("Chats") val chats: List<String> = emptyList(),
    @SerializedName("Hires") val hires: List<Hire> = emptyList(),
    @SerializedName("Bookings") val bookings: List<Booking> = emptyList(),
    @SerializedName("PremiumCharge") val premiumChargeAmount: Double? = null,
    @SerializedName("IsPremiumUsed") val premiumUsed: Boolean = false,
    @SerializedName("IsBuyable") val buyable: Boolean = false,
    @SerializedName("IsPurchased") val purchased: Boolean = false,
    @SerializedName("IsBuyNowAvailable") val buyNowAvailable: Boolean = false,
    @SerializedName("IsVendorApproved") val vendorApproved: Boolean = false,
    @SerializedName("IsCreditsLow") val creditsLow: Boolean = false,
    @SerializedName("PaymentRequest") val paymentRequest: ff.PaymentRequest? = null,
    @SerializedName("ServiceDate") val serviceDate: String? = null,
    @SerializedName("ServiceFee") val serviceFee: Double? = null,
    @SerializedName("BonusAmount") val bonusAmount: Int = 0,
    @SerializedName("JcrStatus") val jcrStatus: String? = null,
    @SerializedName("Cpo") val cpo: Double? = null,
    @SerializedName("Containment") val containment: String? = null,
    @SerializedName("Complaints") val complaints: List<LeadComplaint> = emptyList(),
    @SerializedName("Email") val email: String? = null,
    @SerializedName("RedirectUrl") val redirectUrl: String? = null,
    @SerializedName("LocalityId") val localityId: Long = 0,
    /** The lead's kind: paytoaccept, payaccept, prepaid, prepaidaccepted, paymentpending, suggested, recommended or freebiz. */
    @SerializedName("LeadType") val leadType: String = "",
    /** The discount on the cost per lead, in percent. */
    @SerializedName("CPLDiscountPercentage") val cplDiscountPercentage: Int? = null,
    /** The city of a customer from outside the business's city. */
    @SerializedName("MultiCityName") val multiCityName: String? = null,
    @SerializedName("IsHidden") val isHidden: Boolean = false,
    @SerializedName("ShowsCpl") val showsCpl: Boolean = false,
    @SerializedName("BrandingId") val brandingId: Long = 0,
    @SerializedName("OrderId") val orderId: Long = 0,
    /** The customer's payments for the job, oldest first. */
    @SerializedName("Payments") val payments: List<core.business.app.common.model.Payment> = emptyList(),
    @SerializedName("ZoneDetails") val zoneDetails: String? = null,
    /** The request's photos and voice notes. */
    @SerializedName("ImageUrls") val imageUrls: List<String> = emptyList(),
    @SerializedName("AudioUrls") val audioUrls: List<String> = emptyList(),
) {
    val leadInfo: LeadInfo
        get() = LeadInfo(leadId, needId, businessId, customerName, phone, isSeen, categoryId, needName, email.orEmpty(), redirectUrl)

    val leadDetail: LeadDetail?
        get() = LeadDetail(leadId, businessId, customerName, phone, LeadStage.of(displayStatus).code, isSeen, leadId, categoryId, cityId, isPaid, needName, needId, createdAt = createdDate, isStarred = isStarred, localityId = localityId,
            discount = cplDiscountPercentage, otherCity = multiCityName, brandingId = brandingId, orderId = orderId,
            preferredDate = dates.firstNotNullOfOrNull { date -> date.items?.firstOrNull { it.name == "ServiceDate" }?.value }.orEmpty())

    /** The service delivery screens' name for leadDetail. */
    val detail: LeadDetail?
        get() = leadDetail

    /** The lead as the feedback screens send it back: its request id, the business, and the need and status. */
    val request: FeedbackLeadRequest
        get() = FeedbackLeadRequest(leadId, businessId, needName, displayStatus)

}

/** The feedback screens' name for leadDetail (imported by them; the quick view names the lead itself so). */
val Lead.lead: LeadDetail?
    get() = leadDetail
