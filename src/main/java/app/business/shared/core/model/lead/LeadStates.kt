package app.business.shared.core.model.lead

import android.graphics.Color
import leadinfo.LeadInfo
import leadmodel.Lead

/**
 * What the lead detail screen reads of a lead: its progress through the steps (new, called, appointment, job done,
 * reviewed) follows the lead's DisplayStatus as the server sends it; what the server does not send reads as absent.
 */
private val STEPS = listOf("priority", "callback", "attempted", "appointment", "jobdone", "reviewed")

private val Lead.step: Int get() = STEPS.indexOf(displayStatus.lowercase())

val Lead.info: LeadInfo? get() = leadInfo
val Lead.leadDetail: LeadInfo? get() = leadInfo
fun Lead.leadData(): LeadInfo? = leadInfo

/** The customer's need as the detail screen shows it. */
class LeadNeed(val categoryId: Long?, val cityId: Long?, val status: Int, val unrId: Long?, val quantity: Double?) {
    var availabilityStatus: String? = null
}

val Lead.need: LeadNeed? get() = LeadNeed(needId, null, step, leadId, null)

class Quote(val offerCount: String?)
class HireInfo(val hiredDate: String?)
class Hire(val hireInfo: HireInfo?)
class Price(val amount: Double?)
class Booking(val price: Price?)
class LeadItem(val status: Int)

val Lead.quotes: List<Quote> get() = emptyList()
val Lead.chats: List<String> get() = emptyList()
val Lead.hires: List<Hire> get() = emptyList()
val Lead.items: List<LeadItem> get() = emptyList()
val Lead.bookings: List<Booking> get() = emptyList()

fun Lead.isChecked() = isSeen || step >= 0
fun Lead.isAccepted() = step >= 2
fun Lead.isLegitCall() = step >= 2
fun Lead.isPurchased() = false
fun Lead.isStepTwoDone() = step >= 3
fun Lead.isStepThreeDone() = step >= 4
fun Lead.isResponded() = step >= 2
fun Lead.hasExpectedQuotes() = quotes.isNotEmpty()
fun Lead.isContacted() = step >= 2
fun Lead.isFailed() = displayStatus.equals("failed", true)
fun Lead.isCompleted() = step >= 5
fun Lead.isOfferMade() = step >= 3
fun Lead.hasVirtualCharges() = false
fun Lead.hasChangingQuotes() = quotes.size > 1
fun Lead.statusColor(): Int = if (isCompleted()) Color.rgb(0x2E, 0x7D, 0x32) else Color.DKGRAY
fun Lead.premiumCharge(): String = ""
fun Lead.hasPendingActions() = step in 0..1
fun Lead.isClosed() = isCompleted() || isFailed()
fun Lead.isHired() = step >= 4
fun Lead.isJobCompleted() = step >= 4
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
val LeadInfo.isRead: Boolean get() = false
val LeadInfo.jcrStatus: String? get() = null
val LeadInfo.cpo: Double? get() = null
val LeadInfo.feedbackStatus: Int? get() = null
val LeadInfo.feedback: String? get() = null
val LeadInfo.reply: String? get() = null
val LeadInfo.redirectUrl: String? get() = null
