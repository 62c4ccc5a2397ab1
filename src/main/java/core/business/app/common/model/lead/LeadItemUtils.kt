package core.business.app.common.model.lead

import app.business.shared.core.model.lead.*
import leadmodel.Lead
import leadstage.LeadStage

/**
 * What the detail screen's actions ask of a lead, from its stage (LeadStage): a new lead (priority, callback) is not
 * contacted yet; from called to booked (appointment) its job is in progress. A premium lead has a premium charge; what
 * the customer pays is the price of its bookings, owed until the lead is paid.
 */
object LeadItemUtils {
    private fun status(lead: Lead?) = lead?.displayStatus.orEmpty().lowercase()

    private fun stage(lead: Lead?) = LeadStage.of(lead?.displayStatus.orEmpty())

    /** The customer named days for the service (the lead's dates). */
    fun hasDateSlots(lead: Lead?) = lead?.dates.isNullOrEmpty().not()

    fun isCustomerNotContacted(lead: Lead?) = stage(lead) == LeadStage.NEW
    fun isCustomerContacted(lead: Lead?) = lead != null && !isCustomerNotContacted(lead)
    fun isInProgress(lead: Lead?) = stage(lead) in LeadStage.ATTEMPTED..LeadStage.APPOINTMENT
    fun isScheduled(lead: Lead?) = stage(lead) == LeadStage.APPOINTMENT
    fun isJobStartable(lead: Lead?) = isScheduled(lead)
    fun isServiceDeliverable(lead: Lead?) = isInProgress(lead)
    fun canRequestDelivery(lead: Lead?) = isInProgress(lead)
    fun needsCustomerCall(lead: Lead?) = status(lead) == "callback"
    fun isCancelled(lead: Lead?) = status(lead) == "cancelled"
    fun isRejected(lead: Lead?) = status(lead) == "rejected"
    fun isExpired(lead: Lead?) = status(lead) == "expired"
    fun isChatLead(lead: Lead?) = lead?.chats?.isNotEmpty() == true
    fun isCallLead(lead: Lead?) = lead != null && !isChatLead(lead) && lead.phone.isNotBlank()
    fun isEnquiryLead(lead: Lead?) = lead != null && !isChatLead(lead) && !isCallLead(lead)

    fun isPremiumLead(lead: Lead?) = lead?.hasVirtualCharges() == true
    fun getPremiumCharges(lead: Lead?) = lead?.premiumCharge().orEmpty()
    fun isCreditsLow(lead: Lead?) = lead?.creditsLow == true
    fun needsPayment(lead: Lead?) = getPaymentAmount(lead) > 0 && !isFullyPaid(lead)
    fun isFullyPaid(lead: Lead?) = lead?.isPaid == true
    fun hasPaymentRequest(lead: Lead?) = lead?.paymentRequest != null

    fun getPaymentTitle(lead: Lead?) = lead?.needName.orEmpty()
    fun getPaymentAmount(lead: Lead?) = lead?.bookings?.sumOf { it.price?.amount ?: 0.0 } ?: 0.0

    /** The service's fee and date, as the lead's conversion fixed them. */
    fun getCostOfService(lead: Lead?) = lead?.serviceFee ?: 0.0
    fun getJobDoneDate(lead: Lead?): String? = lead?.serviceDate
    fun getTrackingLabel(lead: Lead?) = "${lead?.leadId}|${status(lead)}"
    fun getLeadIdentifier(lead: Lead?) = lead?.leadId?.toString().orEmpty()
    fun getLeadId(lead: Lead?) = lead?.leadId ?: 0L
    fun getContainment(lead: Lead?): String? = lead?.containment
    fun getCategory(lead: Lead?): String? = lead?.needName
}
