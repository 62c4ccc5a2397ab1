package com.evrodex.businessapp.lead.ui.fragment.quickview

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker2
import analytics.FeedbackType
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics.firebase.FirebaseTracker
import app.analytics.firebase.GoogleAnalyticsTracker
import app.business.lead.core.model.LeadUpdate
import app.business.lead.core.model.copy
import app.business.lead.core.tracking.LeadTracker
import app.business.leads.core.constants.TravelStatus
import app.business.leads.core.model.TravelStatusRequest
import app.business.shared.core.model.lead.isClosed
import app.util.SplitModuleInstaller
import appointment.AppointmentFlowHelper
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.ShareHelper
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentQuickViewBinding
import com.evrodex.businessapp.lead.ui.activity.CallFeedbackActivity
import com.evrodex.businessapp.lead.databinding.FragmentQuickViewFooterBinding
import com.evrodex.businessapp.lead.databinding.FragmentQuickViewHeaderBinding
import com.evrodex.businessapp.lead.databinding.ItemLeadSuggestedAndBookingBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceView
import com.evrodex.businessapp.lead.utils.ContainmentZoneHelper
import com.evrodex.businessapp.lead.utils.LeadConstants
import com.evrodex.businessapp.lead.utils.LeadDetailBinder
import com.evrodex.businessapp.lead.utils.LeadNavigator
import com.evrodex.businessapp.lead.utils.LeadStatusHelper
import com.evrodex.businessapp.lead.utils.LeadUtils
import core.business.app.common.model.lead.LeadItemUtils
import leadinfo.LeadInfo
import leaditem.isNewLead
import leadmodel.Lead
import leadmodel.LeadActionItem
import leadmodel.LeadDetail
import leadutil.InteractionHelper
import java.text.NumberFormat
import ui.setVisibleOrGone

// What the quick view (LeadQuickViewActivity, QuickViewFragment, its header, footer and suggested fragments and
// RequestAttributesFragment) asks of the lead model and the lead helpers under the names it calls them.

// The lead, as the quick view names its parts.

/** The quick view's list items are the leads themselves. */
val Lead.lead: Lead get() = this
val Lead.id: Long get() = leadId
fun Lead.isRead() = isSeen

/** When the lead was created (CreatedDate), null when it has no readable date. */
fun Lead.getTimestamp(): Long? = DateUtils.parse(createdDate)?.timeInMillis

fun Lead?.getLeadId(): Long = this?.leadId ?: 0L
fun Lead?.isNew() = this?.isNewLead() == true
fun Lead?.isPremium() = LeadItemUtils.isPremiumLead(this)
/** A booked offer: the lead comes with its booked sections. */
fun Lead.isOfferBooked() = LeadUtils.isBooking(this)
fun Lead.resolveFeedbackType(type: FeedbackType) = LeadUtils.resolveFeedbackType(this, type)
fun Lead.leadDetails() = leadDetail
fun Lead.toStarredLead(isBookmarked: Boolean) = LeadActionItem(leadId, 0, isBookmarked)

val LeadDetail.userName: String get() = customerName
val LeadDetail.needName: String? get() = serviceName
val LeadDetail.uid: String get() = userLeadId.toString()
val LeadDetail.contactInfo: String? get() = mobileNumber
val LeadDetail.status: Int get() = statusCode
val LeadDetail.suggestTime: String? get() = createdAt
val LeadDetail.bookmarkCount: Int get() = if (isStarred) 1 else 0

/** The chat's unread count that the presence view shows: the lead itself until it is opened. */
val LeadDetail.chatStatus: Long get() = if (isRead) 0 else 1
fun LeadDetail.requestNumber() = leadId

/** Keeps what the call view last reported for the lead's customer (busy on a call or not) for LeadTracker.isUserBusy. */
fun LeadDetail.setStatus(status: String) {
    callStatuses[leadId] = status
}

private val callStatuses = java.util.concurrent.ConcurrentHashMap<Long, String>()

fun LeadInfo.set(detail: LeadDetail) = copy(
    leadId = detail.leadId,
    businessId = detail.businessId,
    customerName = detail.customerName,
    phone = detail.mobileNumber.orEmpty(),
    isRead = detail.isRead,
    categoryId = detail.categoryId,
    needName = detail.serviceName,
    needId = detail.needId,
)

fun LeadConstants.LeadStatus.value() = code

val TravelStatus.value: Int get() = code
var TravelStatusRequest.leadId: String
    get() = needRequestId
    set(value) {
        needRequestId = value
    }
var TravelStatusRequest.leadReferenceId: String
    get() = responseId
    set(value) {
        responseId = value
    }

// The lead's kinds and rows that the quick view binds.

fun LeadUtils.isPayAcceptLead(lead: Lead?) = lead?.leadType == "payaccept"
fun LeadUtils.isPayToAcceptLead(lead: Lead?) = lead?.leadType == "paytoaccept"
fun LeadUtils.isPrepaidLead(lead: Lead?) = lead?.leadType == "prepaid"
fun LeadUtils.isPrepaidAcceptedLead(lead: Lead?) = lead?.leadType == "prepaidaccepted"
fun LeadUtils.isPaymentPendingLead(lead: Lead?) = lead?.leadType == "paymentpending"
fun LeadUtils.isSuggestedLead(lead: Lead?) = lead?.leadType == "suggested"
fun LeadUtils.isRecommendedLead(lead: Lead?) = lead?.leadType == "recommended"
fun LeadUtils.isSuggested(lead: Lead?) = isSuggestedLead(lead)
fun LeadUtils.isFreeBiz(lead: Lead?) = lead?.leadType == "freebiz"
fun LeadUtils.isHidden(lead: Lead?) = lead?.isHidden == true
fun LeadUtils.showsCpl(lead: Lead?) = lead?.showsCpl == true

/** A booking lead comes with its booked sections (items, price and extras). */
fun LeadUtils.isBooking(lead: Lead?) = !lead?.sections.isNullOrEmpty()

/** A suggested lead shows its status, as does a lead not opened yet. */
fun LeadUtils.shouldShowStatus(lead: Lead) = isSuggested(lead) || lead.isNewLead()
fun LeadUtils.getSuggestedText(lead: Lead) = lead.needName.orEmpty()
fun LeadUtils.asLeadInfo(lead: Lead, type: FeedbackType) = lead.leadInfo
fun LeadUtils.getFeedbackType(lead: Lead?, type: FeedbackType) = lead?.let { resolveFeedbackType(it, type) } ?: type

/** The booking's add-on packages: the extras of its sections. */
fun LeadUtils.hasAddOns(lead: Lead) = lead.sections.orEmpty().any { !it.extras.isNullOrEmpty() }

/** Locality row: the lead's locality with its separator, both hidden when it has none. */
private fun bindLocalityRow(lead: Lead, locality: TextView?, separator: View?) {
    val text = lead.locality.orEmpty()
    locality?.text = text
    locality.setVisibleOrGone(text.isNotBlank())
    separator.setVisibleOrGone(text.isNotBlank())
}

private fun bookingTotal(lead: Lead) = lead.sections.orEmpty().sumOf { it.price?.total ?: 0 }

fun LeadStatusHelper.updateStatus(leadId: Long, isRead: Boolean, timestamp: Long) = createReadStatusInfo(leadId, isRead, timestamp)

fun LeadStatusHelper.bindStatus(status: TextView, lead: Lead, isForQuickView: Boolean) {
    status.text = lead.displayStatus
}

/** The customer's feedback on the job, when there is one. */
fun LeadStatusHelper.bindFeedback(description: TextView, icon: ImageView, lead: Lead) {
    description.text = lead.feedback.orEmpty()
    description.setVisibleOrGone(!lead.feedback.isNullOrBlank())
    icon.setVisibleOrGone(!lead.feedback.isNullOrBlank())
}

/** A closed lead shows its status under the title; the server sends no job-completion rating (JCR). */
fun LeadStatusHelper.bindSubStatus(lead: Lead, subStatus: TextView, jcr: TextView) {
    subStatus.text = lead.displayStatus
    subStatus.setVisibleOrGone(lead.isClosed())
    jcr.setVisibleOrGone(false)
}

fun LeadStatusHelper.bindLocality(lead: Lead, locality: TextView, separator: TextView) = bindLocalityRow(lead, locality, separator)

/** An appointment can be set while the job is open; feedback is asked once the customer was reached. */
fun LeadStatusHelper.bindButtons(lead: Lead?, appointment: Button, feedback: Button) {
    appointment.setVisibleOrGone(lead != null && !lead.isClosed())
    feedback.setVisibleOrGone(LeadItemUtils.isCustomerContacted(lead))
}

fun LeadStatusHelper.bindCplOffer(lead: Lead, container: LinearLayout, discount: TextView, offer: TextView) =
    LeadDetailBinder.bindCplDetail(lead, container, discount, offer)

fun LeadStatusHelper.getNeedDetailAmount(lead: Lead) = "${lead.needName.orEmpty()} ${NumberFormat.getIntegerInstance().format(bookingTotal(lead))}"

fun LeadStatusHelper.bindBookmark(lead: Lead, bookmark: ImageView) =
    UiHelper.setImage(bookmark, if (lead.isStarred) R.drawable.ic_bookmarked else R.drawable.ic_bookmark)

/** The feedback sheet on the lead's call (CallFeedbackActivity loads the lead by its NEED_ID). */
fun LeadStatusHelper.openFeedback(lead: Lead, context: Context) =
    context.startActivity(Intent(context, CallFeedbackActivity::class.java).putExtra("NEED_ID", lead.leadId))

// The quick view's cards and call row.

/** Pending (not yet called) leads opened from the quick view. */
fun LeadTracker.trackPendingLead() = FirebaseTracker.trackSimpleEvent("Lead", "PendingLeadOpened", null)

/** A lead without a number to call has no call or chat. */
fun LeadTracker.isCallRestricted(lead: Lead) = lead.phone.isBlank()

/** The customer is on another call, as the call view last reported. */
fun LeadTracker.isUserBusy(lead: Lead?) = lead != null && callStatuses[lead.leadId].equals("busy", ignoreCase = true)

fun LeadTracker.showBusyMessage(context: Context, message: String) = UiHelper.showAlert(context, message)

fun LeadTracker.bindLocality(lead: Lead, locality: TextView, separator: TextView) = bindLocalityRow(lead, locality, separator)

fun LeadTracker.bindCplDesc(lead: Lead, cplDescription: TextView, closedStatus: TextView) {
    closedStatus.text = lead.displayStatus
    closedStatus.setVisibleOrGone(lead.isClosed())
    cplDescription.setVisibleOrGone(false)
}

/** A booking: what was booked and its total. */
fun LeadTracker.bindOrderViews(lead: Lead, orderType: TextView, orderValue: TextView, expires: TextView, needDetail: LinearLayout) {
    orderType.text = lead.needName.orEmpty()
    orderValue.text = NumberFormat.getIntegerInstance().format(bookingTotal(lead))
    orderType.setVisibleOrGone(true)
    orderValue.setVisibleOrGone(true)
    expires.setVisibleOrGone(false)
    needDetail.setVisibleOrGone(true)
}

fun LeadTracker.resetOrderViews(vararg views: TextView) = views.forEach {
    it.text = ""
    it.setVisibleOrGone(false)
}

fun LeadTracker.isOtherCity(city: String?) = !city.isNullOrBlank()

/** The lead is opened: the first step of working it. */
object LeadEvents {
    fun onLeadOpened(lead: LeadDetail) = FirebaseTracker.trackSimpleEvent("Lead", "Opened", lead.leadId.toString())
}

/** The update that marks an opened lead seen. */
object LeadActions {
    fun createUpdate(lead: LeadDetail) = LeadUpdate(lead.leadId, isSeen = true)
}

fun ContainmentZoneHelper.bindContainmentZone(lead: Lead, zone: TextView?, screeningQuestion: View?) = bind(lead, zone, screeningQuestion)

fun ContainmentZoneHelper.setCovidVisibility(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

fun InteractionHelper.mergeInteractions(lead: LeadDetail, interactions: List<app.core.shared.common.model.interaction.CallInteraction>) =
    mergeCallLogs(lead, interactions)

/** Dials the customer: the call itself with the phone permission, else the dialer with the number. */
fun dg.BookingHelper.handleMessage(number: String, context: Context) {
    val granted = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    val intent = Intent(if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL, Uri.parse("tel:$number"))
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun AppointmentFlowHelper.openChat(context: Context, lead: LeadDetail?) {
    var base: Context? = context
    while (base is ContextWrapper && base !is Activity) base = base.baseContext
    (base as? Activity)?.let { LeadNavigator.openChat(it, lead?.let { detail -> LeadInfo().set(detail) }) }
}

fun CustomChatPresenceView.setPresence(unreadCount: Long, userName: String, leadId: Long) = bindUser(leadId, userName, unreadCount)

/** The header's callback: the footer's call and chat are hidden until it is set up again. */
fun QuickViewFooterFragment.refresh() = resetCallButtons()

// The quick view's analytics: each click with the lead's kind, from the quick view screen.

private fun track(action: String, type: FeedbackType?, event: AnalyticsEvent, params: Bundle) =
    GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, action, "${type?.category.orEmpty()} $params")

fun AnalyticsTracker2.trackAppointment(type: FeedbackType, event: AnalyticsEvent, params: Bundle) = track("APPOINTMENT_CLICK", type, event, params)
fun AnalyticsTracker2.trackBookmark(type: FeedbackType?, event: AnalyticsEvent, params: Bundle) = track("BOOKMARK_CLICK", type, event, params)
fun AnalyticsTracker2.trackFeedback(type: FeedbackType?, event: AnalyticsEvent, params: Bundle) = track("FEEDBACK_CLICK", type, event, params)
fun AnalyticsTracker2.trackCancel(type: FeedbackType?, event: AnalyticsEvent, params: Bundle) = track("CANCEL_CLICK", type, event, params)
fun AnalyticsTracker2.trackCallBusy(type: FeedbackType?, event: AnalyticsEvent, params: Bundle) = track("CALL_BUSY", type, event, params)
fun AnalyticsTracker2.trackCallClick(type: FeedbackType?, event: AnalyticsEvent, params: Bundle) = track("CALL_CLICK", type, event, params)
fun AnalyticsTracker2.trackChatClick(type: FeedbackType?, event: AnalyticsEvent, params: Bundle) = track("CHAT_CLICK", type, event, params)

fun paramsOf(vararg pairs: Pair<String, Any?>) = StringUtils.paramsOf(*pairs)

/** Points as the app shows them, with grouping (1,000). */
fun Int.formatPoints(): String = NumberFormat.getIntegerInstance().format(this)

/** The quick view's fragments report their events as the quick view's. */
val BaseLeadFragment<*>.screenEvent: AnalyticsEvent get() = AnalyticsEvent.LEAD_QUICK_VIEW

fun BaseLeadFragment<*>.showLoading(message: String, cancelable: Boolean) = (activity as? BaseActivity)?.showProgressDialog(message, cancelable)

fun BaseLeadFragment<*>.hideLoading() = (activity as? BaseActivity)?.dismissLoadingDialog()

fun BaseLeadFragment<*>.showProgress(show: Boolean) = (activity as? BaseActivity)?.showLoading(show)

fun setVisibleOrGone(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

/** The normal text, then the bold one. */
fun TextView.setStyledText(normal: String, bold: String) {
    text = SpannableString(normal + bold).apply {
        setSpan(StyleSpan(Typeface.BOLD), normal.length, normal.length + bold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun DateUtils.format(date: String?) = formatDate(date)

fun ShareHelper.share(activity: Activity, urls: ArrayList<String>) = activity.startActivity(
    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, urls.joinToString("\n")), null)
)

// The on-demand module installer, under the names the lead summary calls it.

fun SplitModuleInstaller.Companion.instance() = getInstance()
fun SplitModuleInstaller.release() = unregisterSessionListener()
fun SplitModuleInstaller.isAvailable(moduleName: String, context: Context) = isModuleInstalled(moduleName, context)
fun SplitModuleInstaller.downloadState() = getSessionState()
fun SplitModuleInstaller.download(context: Context, moduleName: String) = installModule(context, moduleName)

// The bindings' views under the names the fragments use.

val FragmentQuickViewBinding.tvViewDetail: TextView get() = viewDetailText
val FragmentQuickViewHeaderBinding.llCovidRequest: LinearLayout get() = llCovidRequestQv
val FragmentQuickViewHeaderBinding.tvPremiumLeadDes: TextView get() = tvPremiumLeadDesQv
val FragmentQuickViewFooterBinding.callGroupButton: TextView get() = cancelText
val FragmentQuickViewFooterBinding.dateFilterGroup: LinearLayout get() = groupButtonLayout
val FragmentQuickViewFooterBinding.llGroupCall: LinearLayout get() = groupCallLayout
val ItemLeadSuggestedAndBookingBinding.leadStatusText: TextView get() = tvLeadStatus
val ItemLeadSuggestedAndBookingBinding.userNameText: TextView get() = tvUserName
val ItemLeadSuggestedAndBookingBinding.needNameText: TextView get() = tvNeedName
val ItemLeadSuggestedAndBookingBinding.suggestTimeText: TextView get() = suggestTime
val ItemLeadSuggestedAndBookingBinding.cplPerText: TextView get() = cplPer
val ItemLeadSuggestedAndBookingBinding.otherCityText: TextView get() = tvOtherCity

fun com.evrodex.businessapp.base.feature.common.util.PermissionUtils.hasReadCallLogPermission(context: Context) = hasCallLogPermission(context)

/** The lead graph of the quick view's activity. */
val app.business.leads.core.ui.base.BaseFeatureActivity.activityComponent get() = appComponent()

/** The lead screens read a lead extra as a LeadParcel. */
fun Intent.putExtra(name: String, info: LeadInfo?): Intent =
    putExtra(name, info?.let { com.evrodex.businessapp.base.feature.core.parcel.LeadParcel().apply { copy(it) } })

/** The detail link of a lead from the quick view, with the lead's kind. */
fun AnalyticsTracker2.trackEvent(info: LeadInfo, event: AnalyticsEvent, params: Bundle) =
    GoogleAnalyticsTracker.trackSimpleEvent(event.screenName, FeedbackType.LEAD.category, "${info.leadId} $params")
