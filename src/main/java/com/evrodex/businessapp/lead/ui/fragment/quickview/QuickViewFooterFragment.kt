/*
 * Drives the footer of a lead quick view: the call, chat, group-call and cancel controls for the
 * Lead given to the constructor. onAttach injects the view-model factory, then onViewCreated finds
 * an optional lead-list binding in the host activity and wires the views. onClick routes taps to
 * analytics and then to cancel, a busy message, a call permission request or chat.
 * onCallRequested, onCallResume, onCallConfirmed and onCallPermissionGranted can end in
 * handleCallAction. That method hands the contact number to BookingHelper and, for a lead not past
 * NEW, reports it opened, submits an update through AlarmViewModel and refreshes the list's
 * unattempted text.
 */
package com.evrodex.businessapp.lead.ui.fragment.quickview

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import viewmodel.AlarmViewModel
import analytics.AnalyticsTracker2
import com.evrodex.businessapp.lead.ui.fragment.quickview.formatPoints
import com.evrodex.businessapp.lead.ui.fragment.quickview.paramsOf
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.CallSettings
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentLeadlistNewBinding
import com.evrodex.businessapp.lead.databinding.FragmentQuickViewFooterBinding
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.lead.ui.widgets.CustomCallView
import javax.inject.Inject
import com.evrodex.businessapp.lead.ui.fragment.quickview.LeadEvents
import appointment.AppointmentFlowHelper
import dg.BookingHelper
import com.evrodex.businessapp.lead.ui.fragment.quickview.LeadActions
import app.business.lead.core.tracking.LeadTracker
import leadmodel.Lead
import com.evrodex.businessapp.lead.utils.LeadUtils
import com.evrodex.businessapp.lead.utils.LeadConstants.LeadStatus
import permission.CallPermissions
import permissions.dispatcher.PermissionRequest
import analytics.FeedbackType
import ui.setVisible
import app.util2.hide
import app.util2.show

class QuickViewFooterFragment(leadItem: Lead? = null) : BaseLeadFragment<FragmentQuickViewFooterBinding>(),
    View.OnClickListener,
    CustomCallView.CallStatusListener {

    private var leadItem: Lead? = leadItem
    /**
     * Set in onViewCreated; it stays null when the activity has no lead list, and
     * updateUnattemptedText then does nothing.
     */
    private var leadlistBinding: FragmentLeadlistNewBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, which must come after onAttach has injected viewModelFactory;
     * handleCallAction is its only reader.
     */
    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlarmViewModel::class.java)
    }

    private fun handleCallAction() {
        // The contact number goes to BookingHelper for any lead that has one, before and apart
        // from the status check below.
        leadItem?.let {
            it.leadDetail?.contactInfo?.let { number ->
                BookingHelper.handleMessage(number, requireContext())
            }
        }

        // The parameter is the lead's detail, shadowing the field; the bare return leaves
        // handleCallAction, so leads whose status is above NEW skip the update, the tracking and
        // the text refresh.
        leadItem?.leadDetail?.let leadItem@{ leadItem ->
            if (leadItem.status > LeadStatus.NEW.value()) return

            LeadEvents.onLeadOpened(leadItem)
            // The update built from the detail is submitted first; pending-lead tracking and the
            // list text follow it.
            val update = LeadActions.createUpdate(leadItem)
            viewModel.submitUpdate(update)

            LeadTracker.trackPendingLead()
            updateUnattemptedText()
        }
    }

    /**
     * Hands chat status, user name and lead id to the presence view, and returns without change if
     * the lead, binding or detail is missing.
     */
    private fun bindCallWidget() {
        val leadItem = leadItem ?: return
        val binding = binding ?: return
        val detail = leadItem.leadDetail ?: return

        binding.chatPresenceView.setPresence(
            detail.chatStatus,
            detail.userName,
            detail.leadId
        )
    }

    private fun setupViews() {
        // Runs before the binding check because it does its own null checks.
        bindCallWidget()

        val binding = binding ?: return

        // All four controls share this fragment as listener, and onClick tells them apart by view
        // id.
        binding.callGroupButton.setOnClickListener(this)
        binding.callView.setOnClickListener(this)
        binding.chatPresenceView.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)

        // Color resource id of the base module
        UiHelper.setIcon(
            binding.callGroupButton,
            R.drawable.ic_close_10px,
            2131099709
        )

        // Booking and free-biz leads get the date filter group, gone when isHidden, and no group
        // call; all other leads get the pulsing group-call row and no date filter.
        if (LeadUtils.isBooking(leadItem) || LeadUtils.isFreeBiz(leadItem)) {
            binding.dateFilterGroup.visibility = if (LeadUtils.isHidden(leadItem)) View.GONE else View.VISIBLE
            binding.llGroupCall.visibility = View.GONE
        } else {
            binding.dateFilterGroup.visibility = View.GONE
            binding.llGroupCall.visibility = View.VISIBLE
            context?.let { context ->
                startCallAnimation(context, binding.llGroupCall)
            }
        }

        leadItem?.let {
            // Restricted leads lose both call and chat, while other leads get both shown
            // explicitly, undoing any earlier hide such as resetCallButtons.
            if (LeadTracker.isCallRestricted(it)) {
                binding.callView.hide()
                binding.chatPresenceView.hide()
            } else {
                binding.callView.show()
                binding.chatPresenceView.show()
            }
        }

        // The call widget gets the mobile number, or an empty string when it is missing, and
        // reports status changes to onCallStatusChanged.
        leadItem?.leadDetail?.let {
            binding.callView.setMobileNumber(it.mobileNumber ?: "")
            binding.callView.setStatusChangeListener(this)
        }
    }

    private fun requestCallPermission() {
        CallPermissions.requestPermission(this)
    }

    private fun showPermissionRationale(
        @StringRes messageResId: Int,
        request: PermissionRequest
    ) {
        // The dialog cannot be dismissed, so the user must pick Allow, which lets the request
        // proceed, or Deny, which cancels it.
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            setCancelable(false)
            setMessage(messageResId)
            show()
        }
    }

    /**
     * This acts only while the first tab is selected. The view's tag must hold an Int: 0 picks the
     * "view" strings and any other value picks the "clear" strings. With no unattempted leads, the
     * text offers 50 points instead of a count. Without a lead list under the quick view it does nothing.
     */
    private fun updateUnattemptedText() {
        if (leadlistBinding?.tabs?.selectedTabPosition != 0) return

        val unAttemptedText = leadlistBinding!!.unAttemptedViewText
        val action = unAttemptedText.tag as Int
        val count = AppSettings.unAttemptedCount()

        leadlistBinding!!.unAttemptedLayout.setVisible(true)
        // With 3 unattempted leads and tag 0, the description becomes the un_attempt_leads_count
        // format filled with 3, and unAttemptedText keeps its text.
        if (count > 0) {
            leadlistBinding!!.unAttemptedDescText.text =
                if (action == 0) String.format(
                    getString(R.string.un_attempt_leads_count), count
                ) else String.format(
                    getString(R.string.un_attempt_leads_count_clear), count
                )
        } else {
            unAttemptedText.text =
                getString(if (action == 0) R.string.unattempt_view else R.string.unattempt_clear)
            leadlistBinding!!.unAttemptedDescText.text = String.format(
                getString(R.string.earn_jcr),
                50.formatPoints()
            )
        }
    }

    private fun startCallAnimation(context: Context, view: View) {
        // The base module's animation 0x7f010026: aapt gives type 1 to attr, so the anim is named instead of pinned.
        val buyAnimation = AnimationUtils.loadAnimation(context, R.anim.call_pulse)
        // Only setupViews starts this, and only for leads that are neither booking nor free-biz.
        view.startAnimation(buyAnimation)
    }

    private fun getLeadSource(): FeedbackType {
        // FeedbackType.LEAD is the fallback handed to getFeedbackType for analytics.
        return LeadUtils.getFeedbackType(leadItem, FeedbackType.LEAD)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before viewModel is first read.
        createComponent()
            .inject(this)
    }

    override fun onClick(v: View?) {
        // Each branch sends an analytics event carrying the lead id under the key "unr" before
        // acting.
        when (v?.id) {
            R.id.tv_cancel -> {
                AnalyticsTracker2.trackCancel(
                    getLeadSource(),
                    screenEvent,
                    paramsOf("unr" to leadItem?.leadDetail?.leadId)
                )
                // Cancel closes the host activity with RESULT_OK.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            // A busy user gets a message instead of a call; otherwise the call permission is
            // requested through CallPermissions.
            R.id.cl_quick_view_call -> if (LeadTracker.isUserBusy(leadItem)) {
                AnalyticsTracker2.trackCallBusy(
                    getLeadSource(),
                    screenEvent,
                    paramsOf("unr" to leadItem?.leadDetail?.leadId)
                )
                LeadTracker.showBusyMessage(
                    v.context,
                    v.context.getString(R.string.lead_user_busy_des)
                )
            } else {
                AnalyticsTracker2.trackCallClick(
                    getLeadSource(),
                    screenEvent,
                    paramsOf("unr" to leadItem?.leadDetail?.leadId)
                )
                requestCallPermission()
            }
            R.id.cc_quick_view_chat -> {
                AnalyticsTracker2.trackChatClick(getLeadSource(), screenEvent, paramsOf("unr" to leadItem?.leadDetail?.leadId))
                AppointmentFlowHelper.openChat(v.context, leadItem?.leadDetail)
            }
        }
    }

    /**
     * Hides call and chat; setupViews shows them again unless the lead is call-restricted.
     */
    fun resetCallButtons() {
        val binding = binding?: return

        binding.callView.hide()
        binding.chatPresenceView.hide()
    }

    fun onCallRequested() {
        // When calling is enabled and the settings ask for permission, launching is left to
        // CallPermissions; otherwise the call action runs at once.
        if (CallSettings.isCallEnabled() && AppSettings.shouldAskCallPermission()) {
            CallPermissions.launchCall(this)
        } else {
            handleCallAction()
        }
    }

    fun onCallResume() {
        handleCallAction()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and grant results are passed on to CallPermissions after the default
        // handling.
        CallPermissions.onResult(this, requestCode, grantResults)
    }

    fun onShowRationale(request: PermissionRequest) {
        // The request continues or stops from the dialog's Allow and Deny buttons.
        showPermissionRationale(R.string.permission_call, request)
    }

    fun onPermissionDenied() {
        getString(R.string.permission_call_denied).showToast(requireContext())
    }

    fun onNeverAskAgain() {
        getString(R.string.permission_call_never_ask_again).showToast(requireContext())
    }

    fun onCallPermissionGranted() {
        handleCallAction()
    }

    fun onCallConfirmed() {
        handleCallAction()
    }

    override fun onCallStatusChanged(status: String) {
        // The status string is written straight onto the lead's detail, and no view is refreshed
        // here.
        leadItem?.leadDetail?.setStatus(status)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_quick_view_footer

    override fun bindView(view: View): FragmentQuickViewFooterBinding {
        return FragmentQuickViewFooterBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lead list this quick view was opened over, when its host shows one.
        leadlistBinding = (activity?.findViewById<View>(R.id.cg_date_filter)?.parent as? View)?.let(FragmentLeadlistNewBinding::bind)
        // By now leadlistBinding is set, or null when the activity has no cg_date_filter view, so
        // later call actions can update the list's text.
        setupViews()
    }
}
