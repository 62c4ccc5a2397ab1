package com.evrodex.businessapp.lead.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.business.shared.core.model.lead.*
import app.core.shared.common.model.interaction.CallInteraction
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.extension.setButtonEnabled
import com.evrodex.businessapp.base.feature.common.util.extension.showIf
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.base.feature.core.text.formatPrice
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceViewV2
import core.business.app.common.constant.PaymentStatus
import core.business.app.common.model.Payment
import leadinfo.LeadInfo
import leadmodel.Lead
import lib.business.lead.core.model.lead.isPaymentEnabled
import com.evrodex.businessapp.lead.ui.dialog.BookingLeadStatusDialog
import android.app.AlarmManager
import android.app.PendingIntent
import com.evrodex.businessapp.lead.receivers.AlarmReceiver
import com.evrodex.businessapp.lead.ui.activity.SetAppointmentActivity
import session.UserSession
import timber.log.Timber

/** Opens the screens that a lead's detail leads to: by the app's own links where the app has one. */
object LeadNavigator {
    private fun open(activity: Activity, uri: Uri, extras: Bundle? = null) {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName)
        extras?.let(intent::putExtras)
        activity.startActivity(intent)
    }

    private fun leadUri(leadId: Long) = BusinessUrls().getLeadUri(leadId.toString(), UserSession.businessId.toString())

    fun openContainment(activity: Activity, position: Int, needId: Long, containment: String, category: String) =
        AlertDialog.Builder(activity).setTitle(category).setMessage(containment).setPositiveButton(android.R.string.ok, null).show()

    fun showContainment(activity: Activity, position: Int, needId: Long, zone: String) =
        AlertDialog.Builder(activity).setMessage(zone).setPositiveButton(android.R.string.ok, null).show()

    /** The next step after a job-done answer, a link of the app. */
    fun openNextStep(nextStep: String?, activity: Activity) {
        if (nextStep.isNullOrBlank()) return
        open(activity, Uri.parse(nextStep))
    }

    /** The booking status dialog for the lead (UNR_ID) at the place (LATITUDE, LONGITUDE) of the bundle. */
    fun openUnrVerification(activity: Activity, bundle: Bundle) {
        val host = activity as? androidx.fragment.app.FragmentActivity ?: return
        BookingLeadStatusDialog().apply { arguments = bundle }.show(host.supportFragmentManager, "booking_status")
    }

    fun openLeadActions(activity: Activity, isEligible: Boolean, parcel: LeadParcel, lead: Lead) =
        open(activity, leadUri(lead.leadId), Bundle().apply {
            putParcelable("LEAD_PARCEL", parcel)
            putBoolean("IS_ELIGIBLE", isEligible)
        })

    fun openChat(activity: Activity, info: LeadInfo?) {
        info ?: return
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + info.phone)))
    }

    fun openAppointment(activity: Activity, lead: Lead) =
        activity.startActivity(Intent(activity, SetAppointmentActivity::class.java)
            .putExtra("USER_NEED_REQ_ID", lead.leadId)
            .putExtra("ID", lead.leadId.toString())
            .putExtra("LEAD_PARCEL", LeadParcel(lead.leadId, lead.customerName, lead.needId.toInt())))

    fun openPaymentStatus(lead: Lead, activity: Activity) = open(activity, BusinessUrls().paymentModesUri)
}

/** Binds a lead's status texts and actions on the detail screen. */
object LeadStatusBinder {
    fun bindLeadInfo(
        lead: Lead, legitCallTitle: TextView?, legitCall: TextView?, premiumDesc: TextView?, premiumTitle: TextView?,
        price: TextView?, share: TextView?, bubble: TextView?, buyLeadCampaign: TextView?,
    ) {
        legitCallTitle.showIf(lead.isLegitCall())
        legitCall.showIf(lead.isLegitCall())
        legitCall?.text = lead.displayStatus
        premiumDesc.showIf(false)
        premiumTitle.showIf(false)
        price?.text = lead.needName.orEmpty()
        bubble?.text = lead.customerName
        share.showIf(false)
        buyLeadCampaign.showIf(lead.isBuyable())
    }

    fun bindVendorResponse(lead: Lead, ownerStatus: TextView?, interested: TextView?, lost: TextView?) {
        ownerStatus?.text = lead.displayStatus
        interested.showIf(lead.isResponded() && !lead.isFailed())
        lost.showIf(lead.isFailed())
    }

    fun bindActions(
        lead: Lead, button: Button?, budgetTitle: Group?, budgetComplete: Group?, buyLead: Button?, matchConfirmation: TextView?,
        feedbackContainer: Group?, isChatAvailable: Boolean, chat: View?, chatContainer: CustomChatPresenceViewV2?,
        notifyMe: TextView?, notifyContainer: ConstraintLayout?, makeOffer: TextView?, buyNow: Button?, layNs: ConstraintLayout?,
    ) {
        button.showIf(!lead.isClosed())
        budgetTitle.showIf(lead.hasExpectedQuotes())
        budgetComplete.showIf(lead.isCompleted())
        buyLead.showIf(lead.isBuyable())
        matchConfirmation.showIf(!lead.hasExpectedQuotes())
        feedbackContainer.showIf(lead.isStepThreeDone())
        chat.showIf(isChatAvailable)
        chatContainer.showIf(isChatAvailable)
        notifyMe.showIf(!lead.isContacted())
        notifyContainer.showIf(!lead.isContacted())
        makeOffer.setButtonEnabled(!lead.isClosed())
        buyNow.showIf(lead.isBuyNowAvailable())
        layNs.showIf(!lead.isClosed())
    }

    fun bindFlexCredit(lead: Lead, suggestBlock: TextView, flexCredit: TextView) {
        suggestBlock.showIf(false)
        flexCredit.showIf(false)
    }
}

/** Binds a lead's premium, job-completion and cost blocks on the detail screen. */
object LeadDetailBinder {
    fun bindPremiumIcon(lead: Lead, icon: ImageView?) = icon.showIf(lead.isPremiumUsed())

    fun bindJcrStatus(context: Context, lead: Lead, status: TextView, bonus: TextView, quotesView: View?) {
        if (status.text.isNullOrEmpty()) status.text = lead.displayStatus
        bonus.showIf(lead.isJobCompleted())
    }

    fun bindCplDetail(lead: Lead, container: LinearLayout, discount: TextView, offer: TextView) = container.showIf(false)

    fun bindReconnectDescription(description: TextView, lead: Lead) = description.showIf(lead.isFailed())
}

/** The payment blocks of the detail screen. */
object LeadViewUtils {
    fun bindPaymentDetails(
        lead: Lead, payment: Payment?, context: Context, addedBy: TextView, method: TextView, message: TextView,
        status: TextView, isRemaining: Boolean, payButton: Button?,
    ) {
        payment ?: return
        addedBy.text = payment.addedBy.orEmpty()
        method.text = payment.paymentMode.orEmpty()
        message.text = formatPrice(payment.amount)
        status.text = PaymentStatus.values().firstOrNull { it.value == payment.paymentStatus }?.name.orEmpty()
        payButton.showIf(payment.paymentStatus != PaymentStatus.PAYMENT_SUCCESS.value && !isRemaining)
    }

    fun canShowPayment(lead: Lead) = isPaymentEnabled(lead)
}

/** The checks and labels of a lead's actions. */
object LeadActionHelper {
    fun onNewLeadOpened() = Timber.d("New lead opened")

    /** A lead that is still open: its customer is reminded of the business by a call. */
    fun checkLead(lead: Lead, activity: Activity) {
        if (lead.phone.isNotBlank()) activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + lead.phone)))
    }

    fun quantityLabel(lead: Lead) = "${lead.need?.quantity ?: 0.0} ${lead.needName.orEmpty()}"
}

/** Whether a lead's customer can take a call now. */
object AvailabilityUtils {
    fun isUserBusy(lead: Lead) = lead.need?.availabilityStatus == "Busy"

    fun showAlert(activity: Activity, message: String) =
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}

object LeadStatusHelper {
    /** The lead's detail marked read (or unread), for the read status update. */
    fun createReadStatusInfo(leadId: Long, isRead: Boolean, responseId: Long) = LeadInfo(leadId = leadId, isRead = isRead)
}

/** A lead's accepted state: accepted by the business for the given time (minutes) to call. */
data class LeadState(val leadId: Long, val status: String, val duration: Long)

object LeadStateUtils {
    fun acceptLead(leadId: Long, duration: Long) = LeadState(leadId, "accepted", duration)
}

/** After a change to a lead, the lead list loads its page again when it comes back. */
object LeadSyncUtils {
    fun refresh() {
        leadutil.CallHelper.reloadPage = true
    }
}

/** Reminds the business of a lead whose service is to be delivered: keeps it for the list's reminders. */
object LeadReminderScheduler {
    private val scheduled = mutableSetOf<Long>()
    fun schedule(parcel: LeadParcel) {
        scheduled += parcel.leadId
        Timber.d("Reminder scheduled for lead %s", parcel.leadId)
    }

    /** An alarm at [time] that AlarmReceiver turns into the lead's reminder notification. */
    fun schedule(parcel: LeadParcel, time: Long) = scheduleReminder(parcel, time)

    /** A time no further than [days] days ahead. */
    fun isWithinDays(calendar: java.util.Calendar, days: Int): Boolean =
        calendar.timeInMillis <= System.currentTimeMillis() + days * 24L * 60 * 60 * 1000

    fun scheduleReminder(parcel: LeadParcel, time: Long) {
        val context = App.context()
        val intent = Intent(context, AlarmReceiver::class.java).setAction(AlarmReceiver.ACTION_NOTIFICATION)
            .putExtra("leadid", parcel.leadId)
        val alarm = PendingIntent.getBroadcast(context, parcel.leadId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, time, alarm)
        scheduled += parcel.leadId
    }

    /** Cancels the lead's reminder alarm that scheduleReminder set. */
    fun cancelReminders(parcel: LeadParcel) {
        val context = App.context()
        val intent = Intent(context, AlarmReceiver::class.java).setAction(AlarmReceiver.ACTION_NOTIFICATION)
            .putExtra("leadid", parcel.leadId)
        val alarm = PendingIntent.getBroadcast(context, parcel.leadId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm)
        scheduled -= parcel.leadId
    }
}

/** The containment-zone notice of a lead. */
object ContainmentZoneHelper {
    fun bind(lead: Lead, zone: TextView?, screeningQuestion: View?) {
        zone.showIf(false)
        screeningQuestion.showIf(false)
    }
}

object CityHelper {
    fun onCityResolved(cityId: Long, context: Context) = Timber.d("Lead city %s", cityId)
}

object CategoryUtils {
    /** The categories whose leads take payments through the app: the business's own. */
    fun isSupportedCategory(categoryId: Int?) = categoryId != null && categoryId.toLong() in UserSession.getCategoryIds()
}

object CallInteractionMapper {
    /** A call to the lead's customer, now. */
    fun fromLeadInfo(info: LeadInfo) = CallInteraction(
        date = System.currentTimeMillis(), leadId = info.leadId, businessId = info.businessId, contactNumber = info.phone,
    )
}

object UnrMapper {
    fun toUnr(need: LeadNeed): Long = need.unrId ?: 0L
}

/** The draw-over-other-apps permission that the new-lead alert needs. */
object OverlayPermission {
    fun check(): Boolean = android.provider.Settings.canDrawOverlays(App.context())
}

object LeadConstants {
    /** A lead at NEW or below has not been called yet (LeadStage). */
    enum class LeadStatus(val code: Int) {
        NEW(leadstage.LeadStage.NEW.code),
    }
}
