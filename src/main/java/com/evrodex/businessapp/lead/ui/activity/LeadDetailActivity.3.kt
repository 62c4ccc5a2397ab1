package com.evrodex.businessapp.lead.ui.activity

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.extension.hide
import com.evrodex.businessapp.base.feature.common.util.extension.show
import com.evrodex.businessapp.base.feature.core.data.prefs.AppPreferences
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.utils.CategoryUtils
import com.evrodex.businessapp.lead.utils.LeadViewUtils
import core.business.app.common.ResourceIds
import core.business.app.common.analytics.tracker.LeadAnalytics
import core.business.app.common.constant.PaymentStatus
import core.business.app.common.constant.PaymentType
import core.business.app.common.model.JobDoneRequest
import core.business.app.common.model.LeadServiceUtils
import core.business.app.common.model.Payment
import core.business.app.common.model.lead.Lead
import core.business.app.common.model.lead.LeadItemUtils
import core.business.app.common.ui.adapter.DetailAdapter
import core.business.app.common.ui.adapter.OptionAdapter
import core.business.app.common.ui.base.BaseActivity
import core.business.app.common.ui.presenter.lead.LeadDetailPresenter
import core.business.app.common.viewmodel.LeadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Lead detail screen: shows the lead, its options menu, the confirmation and
// permission dialogs, and loads payments and the job-done state in coroutines.
class LeadDetailActivity : BaseActivity(), OptionAdapter.Listener, DetailAdapter.Listener, View.OnClickListener {

    private val viewModel: LeadViewModel by lazy { ViewModelProvider(this).get(LeadViewModel::class.java) }

    private lateinit var presenter: LeadDetailPresenter
    private var leadType = 0
    private var leadParcel: LeadParcel? = null
    /**
     * Must be set before handleLeadAction or isLeadEligible runs, or the lateinit access throws.
     */
    private lateinit var mLead: Lead
    private var isJobDone = false

    private fun showPaymentDetails(
        lead: Lead,
        activity: Context,
        leadPaymentMethod: TextView,
        leadPaymentMsg: TextView,
        leadPaymentStatus: TextView,
        tvAddedBy: TextView
    ) {
        // The coroutine runs on the main thread so the view updates after the IO block touch the
        // UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            // Declared outside withContext so the results read on the IO thread are still in scope
            // for the view code below.
            var paymentEntity: Payment? = null
            var remainingPaymentEntity: Payment? = null
            // Payment records are read off the main thread, then shown.
            withContext(Dispatchers.IO) {
                // A fully paid lead shows its successful payment; any other lead shows its most
                // recent payment, whatever its status.
                if (LeadItemUtils.isFullyPaid(lead)) {
                    paymentEntity = viewModel.getPaymentByStatus(
                        needId,
                        PaymentStatus.PAYMENT_SUCCESS.value
                    )
                } else {
                    paymentEntity = viewModel.getLatestPayment(
                        needId
                    )
                    paymentEntity?.paymentType?.let {
                        // When the latest payment is for the remaining amount, the successful
                        // advance payment is also fetched so both can be shown.
                        if (it == PaymentType.REMAINING_AMOUNT.value) {
                            remainingPaymentEntity = viewModel.getPayment(
                                needId,
                                PaymentType.ADVANCE_AMOUNT.value,
                                PaymentStatus.PAYMENT_SUCCESS.value
                            )
                        }
                    }
                }
            }
            if (paymentEntity != null) {
                findViewById<View>(ResourceIds.layout_payment_details)?.show(true)
                // The remaining-payment block starts hidden and is shown below only if an advance
                // payment was found.
                findViewById<View>(ResourceIds.layout_remaining_payment)?.show(false)
                LeadViewUtils.bindPaymentDetails(
                    lead,
                    paymentEntity,
                    activity,
                    tvAddedBy,
                    leadPaymentMethod,
                    leadPaymentMsg,
                    leadPaymentStatus,
                    false,
                    findViewById<Button>(ResourceIds.btn_payment)
                )
            } else {
                // With no payment record, both payment blocks are hidden, and so is any remaining
                // block left visible earlier.
                findViewById<View>(ResourceIds.layout_payment_details)?.hide()
                findViewById<View>(ResourceIds.layout_remaining_payment)?.hide()
            }

            if (remainingPaymentEntity != null) {
                findViewById<View>(ResourceIds.layout_remaining_payment)?.show(true)
                LeadViewUtils.bindPaymentDetails(
                    lead,
                    remainingPaymentEntity,
                    activity,
                    tvAddedBy,
                    findViewById<TextView>(ResourceIds.tv_remaining_payment_method),
                    findViewById<TextView>(ResourceIds.tv_remaining_payment_msg),
                    findViewById<TextView>(ResourceIds.tv_remaining_payment_status),
                    true,
                    findViewById<Button>(ResourceIds.btn_payment)
                )
            }

        }
    }

    private fun showLeadOptionsMenu() {
        // The popup needs this anchor view, so without it no menu is built.
        if (findViewById<ImageView>(ResourceIds.item_post_view_more) == null) {
            return
        }
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Screen width minus a 16dp margin on each side. Example: 1080px wide at density 2.625
        // gives 16dp = 42px, so 1080 - 84 = 996.
        val deviceWidth = (displayMetrics.widthPixels - (2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()))

        val popup = PopupMenu(this, findViewById<ImageView>(ResourceIds.item_post_view_more))
        popup.menuInflater.inflate(R.menu.menu_lead_detail, popup.menu)

        popup.setOnMenuItemClickListener(MenuItemClickListener(deviceWidth, this))

        (popup.menu as MenuBuilder).let {
            // The PopupMenu only inflates the menu; MenuPopupHelper shows it with icons forced
            // visible, aligned to the anchor's end.
            MenuPopupHelper(
                this,
                it,
                findViewById<ImageView>(ResourceIds.item_post_view_more)
            ).apply {
                setForceShowIcon(true)
                setGravity(Gravity.END)
                show()
            }
        }
    }

    private fun showConfirmDialog(message: String, isAccepted: Boolean) {
        val dialogBuilder = k.a.a.f.d(this)
        dialogBuilder.j(message)
        dialogBuilder.z(R.string.yes)
        dialogBuilder.u(R.string.no)
        // Yes dismisses the dialog before applying the flag; No only logs the decline.
        dialogBuilder.y { dialog, _ ->
            dialog.dismiss()
            applyFlag(isAccepted)
        }
        dialogBuilder.x { dialog, _ ->
            LeadAnalytics.logConfirmationDeclined(this@LeadDetailActivity.trackingScreen)
            dialog.dismiss()
        }
        dialogBuilder.D()
    }

    private fun handleLeadAction() {
        val lead = mLead
        when {
            LeadItemUtils.needsPayment(lead) -> {
                // The emptiness check stops the first-item lookup from failing on a lead with no
                // items. When that item is completed, service delivery opens instead of the
                // payment OTP.
                if (lead.items.isNotEmpty() && LeadServiceUtils.isCompleted(lead.items[0])) openServiceDelivery()
                else requestPaymentOtp(LeadItemUtils.getPaymentTitle(mLead), LeadItemUtils.getPaymentAmount(mLead), true)
            }
            // Branch order matters: payment need and deliverability win over the in-progress
            // checks.
            LeadItemUtils.isServiceDeliverable(lead) -> {
                openServiceDelivery()
            }
            LeadItemUtils.isInProgress(lead) -> {
                LeadAnalytics.trackActionInProgress(
                    leadEventCategory,
                    trackingScreen, LeadItemUtils.getTrackingLabel(lead)
                )
                applyLocationUpdate(LeadItemUtils.getPaymentTitle(lead), LeadItemUtils.getPaymentAmount(lead))
            }
            // This is the exact opposite of the previous branch, so every lead matches one of the
            // last two.
            !LeadItemUtils.isInProgress(lead) -> {
                LeadAnalytics.trackAction(
                    leadEventCategory,
                    trackingScreen, LeadItemUtils.getTrackingLabel(lead)
                )
                submitLocationUpdate(LeadItemUtils.getPaymentTitle(lead), LeadItemUtils.getPaymentAmount(lead))
            }
        }
    }

    private fun showOkDialog(message: String) {
        val dialogBuilder = k.a.a.f.d(this)
        dialogBuilder.j(message)
        dialogBuilder.z(com.evrodex.businessapp.R.string.ok)
        dialogBuilder.y { dialog, _ ->
            dialog.dismiss()
        }
        dialogBuilder.D()
    }

    private fun showPermissionDialog(textResId: Int, request: o.a.b) {
        val dialog = AlertDialog.Builder(this)
            .setPositiveButton(R.string.button_allow, PermissionAllowListener(request))
            .setNegativeButton(R.string.button_deny, PermissionDenyListener(request))
        // Back and outside touches cannot close the dialog, so only Allow or Deny handles the
        // request.
        dialog.setCancelable(false)
        dialog.e(textResId)
        dialog.show()
    }

    /**
     * A lead with no category id is never eligible; the id is converted to Int before the category
     * check.
     */
    private fun isLeadEligible() = if (mLead.need?.categoryId != null) {
        CategoryUtils.isSupportedCategory(mLead.need?.categoryId?.toInt())
                && LeadViewUtils.canShowPayment(mLead)
    } else false

    private fun spProvidesJobDone(isAccepted: Boolean) {
        // Without a network the job-done lookup is skipped and only a retry toast shows.
        if (isNetworkAvailable()) {
            GlobalScope.launch(Dispatchers.Main) {
                var jobDoneId = 0L
                withContext(Dispatchers.IO) {
                    jobDoneId =
                        viewModel.getJobDoneId(this@LeadDetailActivity.needId)
                }
                // The id stays 0 when the lookup gives 0, and then nothing is submitted, as with
                // any non-positive id.
                if (jobDoneId > 0) {
                    val baseData = JobDoneRequest(
                        AppPreferences.getUserId(),
                        jobDoneId,
                        this@LeadDetailActivity.needId.toString(), isAccepted
                    )
                    viewModel.submitJobDone(baseData)
                }
            }
        } else {
            this@LeadDetailActivity.toast(getString(R.string.retry_internet_connection))
        }
    }

}
