/*
 * Shows the feedback screen for a call attempt on a lead. onViewCreated loads the lead on the IO
 * dispatcher, counts its earlier attempts, and records the lead as opened. It then builds the
 * child fragments, so setupViews relies on userNeedRequest and attemptCount already being set.
 * Clicks go through onClick either to the customer chat or to the not-responding path. That path,
 * when online and the lead is unconverted, opens the automation activity and finishes the host
 * activity in the launchForResult callback.
 */
package com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment

import analytics.FeedbackType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.base.feature.core.helper.eventParamsOf
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentAttemptCallFeedbackBinding
import com.evrodex.businessapp.lead.ui.activity.LeadFeedbackAutomationActivity
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import appointment.AppointmentFlowHelper
import appointment.LeadDocumentHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import leadmodel.Lead
import leadmodel.getUserNeedId
import leadmodel.isLeadConverted
import timber.log.Timber
import tracking.AppointmentTracker
import ui.ViewUtils
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel

class CallFeedbackFragment() : BaseLeadFragment<FragmentAttemptCallFeedbackBinding>(), View.OnClickListener {
    /**
     * feedbackData is set only here; through the empty constructor it stays null, so the lead
     * lookup and every child fragment receive null.
     */
    constructor(feedbackData: LeadParcel?) : this() {
        this.feedbackData = feedbackData
    }

    private var feedbackData: LeadParcel? = null
    private var userNeedRequest: Lead? = null
    /**
     * Stays 0 when no lead is found, which selects the reminder branch in setupViews.
     */
    private var attemptCount: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so fragments using the same factory share one instance; the first
     * access needs injection done in onAttach and an attached activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(FeedbackV2ViewModel::class.java)
    }

    override fun bindView(view: View): FragmentAttemptCallFeedbackBinding {
        return FragmentAttemptCallFeedbackBinding.bind(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_attempt_call_feedback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything touches viewModel, since the lazy factory reads
        // viewModelFactory.
        createComponent().inject(this)
    }

    private fun setupViews() {
        addChildFragment(
            R.id.fl_user_information,
            UserInformationFragment(userNeedRequest)
        )

        // Attempts 0 to 2 hide the "or" text and show the reminder; 3 or more show the status
        // options with flags false and true.
        if (attemptCount <= 2) {
            ViewUtils.hide(binding?.orText)
            addChildFragment(
                R.id.fl_reminder,
                CallFeedbackReminderFragment(feedbackData)
            )
        } else if (attemptCount > 2) {
            addChildFragment(
                R.id.fl_options,
                LeadStatusFeedbackFragment(feedbackData, false, true)
            )
        }

        binding?.chatCustomerView?.setOnClickListener(this)
        binding?.notRespondingText?.setOnClickListener(this)
        // Once the child fragments have laid out, measure the card and pin the frame to its height
        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
            if (isViewReady()) binding?.cardView?.run {
                binding?.cardView?.let {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(it.measuredWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                }
                frameHeightSpec =
                    View.MeasureSpec.makeMeasureSpec(binding?.cardView?.measuredHeight!!, View.MeasureSpec.EXACTLY)
            }
        }, 2000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded || this.activity?.isFinishing == true) {
            Timber.d(Exception("Activity finished. Unable to initUI"))
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Runs off the main thread; a missing userNeedId leaves userNeedRequest null.
                if (isAdded) userNeedRequest = feedbackData?.userNeedId?.let {
                    viewModel.getLeadById(it)
                }
            }
            // Back on Main after withContext; with no lead the count falls back to 0.
            attemptCount = userNeedRequest?.let { viewModel.attemptCount(it.leadId) } ?: 0
            // Checked again because the fragment may have been detached while the IO lookup ran.
            if (!isAdded || this@CallFeedbackFragment.activity?.isFinishing == true) {
                Timber.d(Exception("Activity finished. Unable to initUI"))
                return@launch
            }
            openLeadChat()
            setupViews()
        }
    }

    private fun openLeadChat() {
        userNeedRequest?.let {
            LeadDocumentHelper.saveOpenedLead(
                requireContext(),
                it,
                viewModel
            )
        }
    }

    override fun onClick(view: View?) {
        when {
            // Both branches match on view id, and any other view is ignored.
            view != null && view.id == R.id.btnChatCustomer -> AppointmentFlowHelper.openCustomerChat(
                view.context,
                userNeedRequest?.leadDetail,
            )
            view != null && view.id == R.id.tvCustomerNotResponding -> {
                userNeedRequest?.let {
                    // Tracked before the network check, so the event is logged even when offline.
                    AppointmentTracker.trackCustomerNotResponding(trackingSource, it.leadId)
                }
                handleCustomerNotResponding()
            }
        }
    }

    private fun handleCustomerNotResponding() {
        when {
            isNetworkAvailable() -> {
                // Only unconverted leads proceed; a converted lead does nothing here.
                if (!userNeedRequest.isLeadConverted()) {
                    AppointmentTracker.trackEvent(
                        FeedbackType.LEAD_NOT_CONVERTED,
                        eventParamsOf("unr" to userNeedRequest.getUserNeedId()),
                        eventSource = trackingSource
                    )
                    val intent =
                        Intent(
                            activity,
                            LeadFeedbackAutomationActivity::class.java
                        )
                    intent.run {
                        // The automation activity receives the lead's user-need id and a flag
                        // marking this as lead feedback.
                        putExtra("USER_NEED_REQ_ID", userNeedRequest?.getUserNeedId())
                        putExtra("LEAD_FEEDBACK", true)
                    }
                    // The host activity closes when the result callback fires, ending the feedback
                    // flow.
                    launchForResult(intent) {
                        activity?.finish()
                    }
                }
            }
            else -> {
                // Offline, only a toast asking the user to check data is shown, and nothing is
                // launched.
                getString(com.evrodex.businessapp.base.R.string.check_data).showToast(requireActivity())
            }
        }
    }
}
