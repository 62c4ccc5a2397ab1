package app.business.shared.core.model.lead

import android.graphics.Color
import app.business.shared.core.constant.FeedbackStatus
import com.evrodex.businessapp.base.feature.core.text.formatPrice
import com.google.gson.annotations.SerializedName
import leadinfo.LeadInfo
import leadmodel.Lead
import leadmodel.LeadDetail
import leadstage.LeadStage

/**
 * What the lead detail screen reads of a lead: its progress through the steps follows its stage (LeadStage, from the
 * DisplayStatus the server sends); the rest from what the lead carries.
 */
private val Lead.stage: LeadStage get() = LeadStage.of(displayStatus)

private fun Lead.reached(stage: LeadStage) = this.stage.code >= stage.code

/**
 * The lead's status block: the customer's feedback (FeedbackStatus), the business's own (its last not-converted
 * feedback: the reason and its comment), the job completion report and the cost per order.
 */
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
    val feedback: String? get() = lead.complaints.lastOrNull()?.title
    val reply: String? get() = lead.complaints.lastOrNull()?.comment
    val jcrStatus: String? get() = lead.jcrStatus
    val cpo: Double? get() = lead.cpo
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

class Quote(@SerializedName("OfferCount") val offerCount: String?)
class HireInfo(@SerializedName("HiredDate") val hiredDate: String?)
class Hire(@SerializedName("HireInfo") val hireInfo: HireInfo?)
class Price(@SerializedName("Amount") val amount: Double?)
class Booking(@SerializedName("Price") val price: Price?)
class LeadComplaint(@SerializedName("Title") val title: String?, @SerializedName("Comment") val comment: String?)

fun Lead.isChecked() = isSeen || reached(LeadStage.ATTEMPTED)
fun Lead.isAccepted() = reached(LeadStage.ATTEMPTED)
fun Lead.isLegitCall() = reached(LeadStage.CONNECTED)
fun Lead.isPurchased() = purchased
fun Lead.isStepTwoDone() = reached(LeadStage.CONNECTED)
fun Lead.isStepThreeDone() = reached(LeadStage.APPOINTMENT)
fun Lead.isResponded() = reached(LeadStage.ATTEMPTED)
fun Lead.hasExpectedQuotes() = quotes.isNotEmpty()
fun Lead.isContacted() = reached(LeadStage.CONNECTED)
fun Lead.isFailed() = displayStatus.equals("failed", true)
fun Lead.isCompleted() = reached(LeadStage.CONVERTED)
fun Lead.isOfferMade() = reached(LeadStage.APPOINTMENT)
fun Lead.hasVirtualCharges() = (premiumChargeAmount ?: 0.0) > 0
fun Lead.hasChangingQuotes() = quotes.size > 1
fun Lead.statusColor(): Int = if (isCompleted()) Color.rgb(0x2E, 0x7D, 0x32) else Color.DKGRAY
fun Lead.premiumCharge(): String = formatPrice(premiumChargeAmount)
fun Lead.hasPendingActions() = stage == LeadStage.NEW
fun Lead.isClosed() = isCompleted() || isFailed()
fun Lead.isHired() = reached(LeadStage.CONVERTED)
fun Lead.isJobCompleted() = reached(LeadStage.CONVERTED)
fun Lead.isVendorApproved() = vendorApproved
fun Lead.isBuyable() = buyable
fun Lead.isBuyNowAvailable() = buyNowAvailable
fun Lead.isPremiumUsed() = premiumUsed

/** The request ids of a lead: the server keys the request, its response and its UNR by the lead id. */
val LeadInfo.requestId: Long get() = leadId
val LeadInfo.responseId: Long get() = leadId
val LeadInfo.unr: Long get() = leadId
val LeadInfo.serviceId: Long get() = needId
val LeadInfo.customerId: Long get() = leadId
val LeadInfo.remote: String get() = phone
val LeadInfo.availabilityKey: String get() = phone
val LeadInfo.shortComment: Long get() = 0L

/** The list's view of a lead (Lead.leadDetail) under the names the detail screen reads. */
val LeadDetail.unr: Long get() = leadId
val LeadDetail.availabilityKey: String get() = mobileNumber.orEmpty()
val LeadDetail.status: Int get() = statusCode
val LeadDetail.availabilityStatus: String? get() = availability[leadId]
