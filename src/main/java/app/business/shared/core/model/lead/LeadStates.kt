package app.business.shared.core.model.lead

import android.graphics.Color
import app.business.shared.core.constant.FeedbackStatus
import leadinfo.LeadInfo
import leadmodel.Lead
import leadmodel.LeadDetail
import leadstage.LeadStage

/**
 * What the lead detail screen reads of a lead: its progress through the steps follows its stage (LeadStage, from the
 * DisplayStatus the server sends); what the server does not send reads as absent.
 */
private val Lead.stage: LeadStage get() = LeadStage.of(displayStatus)

private fun Lead.reached(stage: LeadStage) = this.stage.code >= stage.code

/** The lead's status block: the customer's feedback (FeedbackStatus) and what the server does not send (job report, cost). */
class LeadStatusInfo(private val lead: Lead) {
    val leadId: Long get() = lead.leadId
    val customerName: String get() = lead.customerName
    val needId: Long get() = lead.needId
    val feedbackStatus: Int?
        get() = when (lead.feedback?.lowercase()) {
            null -> null
            "processing" -> FeedbackStatus.PROCESSING.value
            else -> FeedbackStatus.RECEIVED.value
        }
    val feedback: String? get() = null
    val reply: String? get() = null
    val jcrStatus: String? get() = null
    val cpo: Double? get() = null
}

val Lead.info: LeadStatusInfo? get() = LeadStatusInfo(this)
fun Lead.leadData(): LeadInfo? = leadInfo

/** Whether each lead's customer was last seen busy or available (by lead id), for as long as the app runs. */
private val availability = java.util.Collections.synchronizedMap(mutableMapOf<Long, String?>())

/** The customer's need as the detail screen shows it. */
class LeadNeed(val categoryId: Long?, val cityId: Long?, val status: Int, val unrId: Long?, val quantity: Double?) {
    var availabilityStatus: String?
        get() = availability[unrId]
        set(value) {
            availability[unrId ?: 0] = value
        }
}

val Lead.need: LeadNeed? get() = LeadNeed(categoryId.takeIf { it > 0 }, cityId.takeIf { it > 0 }, stage.code, leadId, null)

class Quote(val offerCount: String?)
class HireInfo(val hiredDate: String?)
class Hire(val hireInfo: HireInfo?)
class Price(val amount: Double?)
class Booking(val price: Price?)

val Lead.quotes: List<Quote> get() = emptyList()
val Lead.chats: List<String> get() = emptyList()
val Lead.hires: List<Hire> get() = emptyList()
val Lead.bookings: List<Booking> get() = emptyList()

fun Lead.isChecked() = isSeen || reached(LeadStage.ATTEMPTED)
fun Lead.isAccepted() = reached(LeadStage.ATTEMPTED)
fun Lead.isLegitCall() = reached(LeadStage.CONNECTED)
fun Lead.isPurchased() = false
fun Lead.isStepTwoDone() = reached(LeadStage.CONNECTED)
fun Lead.isStepThreeDone() = reached(LeadStage.APPOINTMENT)
fun Lead.isResponded() = reached(LeadStage.ATTEMPTED)
fun Lead.hasExpectedQuotes() = quotes.isNotEmpty()
fun Lead.isContacted() = reached(LeadStage.CONNECTED)
fun Lead.isFailed() = displayStatus.equals("failed", true)
fun Lead.isCompleted() = reached(LeadStage.CONVERTED)
fun Lead.isOfferMade() = reached(LeadStage.APPOINTMENT)
fun Lead.hasVirtualCharges() = false
fun Lead.hasChangingQuotes() = quotes.size > 1
fun Lead.statusColor(): Int = if (isCompleted()) Color.rgb(0x2E, 0x7D, 0x32) else Color.DKGRAY
fun Lead.premiumCharge(): String = ""
fun Lead.hasPendingActions() = stage == LeadStage.NEW
fun Lead.isClosed() = isCompleted() || isFailed()
fun Lead.isHired() = reached(LeadStage.CONVERTED)
fun Lead.isJobCompleted() = reached(LeadStage.CONVERTED)
fun Lead.isVendorApproved() = false
fun Lead.isBuyable() = false
fun Lead.isBuyNowAvailable() = false
fun Lead.isPremiumUsed() = false

/** The request ids of a lead: the server keys the request, its response and its UNR by the lead id. */
val LeadInfo.requestId: Long get() = leadId
val LeadInfo.responseId: Long get() = leadId
val LeadInfo.unr: Long get() = leadId
val LeadInfo.serviceId: Long get() = needId
val LeadInfo.customerId: Long get() = leadId
val LeadInfo.remote: String get() = phone
val LeadInfo.availabilityKey: String get() = phone
val LeadInfo.email: String get() = ""
val LeadInfo.shortComment: Long get() = 0L
val LeadInfo.status: Int get() = 0
val LeadInfo.availabilityStatus: String? get() = null
val LeadInfo.redirectUrl: String? get() = null

/** The list's view of a lead (Lead.leadDetail) under the names the detail screen reads. */
val LeadDetail.unr: Long get() = leadId
val LeadDetail.availabilityKey: String get() = mobileNumber.orEmpty()
val LeadDetail.status: Int get() = statusCode
val LeadDetail.availabilityStatus: String? get() = null
