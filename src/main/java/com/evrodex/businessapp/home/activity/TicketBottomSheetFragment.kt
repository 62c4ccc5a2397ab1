/*
 * Shows a bottom sheet that collects feedback on a support ticket and submits the updated ticket.
 * The SHOW_REASONS argument chooses the path. When it is true, the first Submit tap sets a reason
 * and marks the ticket reopened and not satisfied. The sheet then turns into a confirmation, and a
 * second tap submits. When it is false, the ticket is marked closed and satisfied as the sheet is
 * built, and one tap submits. Submission goes through the activity-scoped TicketViewModel, whose
 * LiveData result drives handleTicketState. That method shows a progress message while loading and
 * closes the sheet on success or error. onCreate must inject dependencies and set the ticket
 * before setupDialog reads either.
 */
package com.evrodex.businessapp.home.activity

import analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseBottomSheetDialogFragment
import com.evrodex.businessapp.home.base.BaseHomeActivityV2
import com.google.gson.Gson
import ui.ViewUtils
import model.Ticket
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import status.FeedbackStatus
import status.TicketStatus
import timber.log.Timber
import tracker.TicketAnalytics
import viewmodel.TicketViewModel
import java.util.Calendar
import javax.inject.Inject

class TicketBottomSheetFragment() : BaseBottomSheetDialogFragment() {

    /** Both are kept in the arguments too, so a sheet that the system recreates reads them back. */
    constructor(itemTicket: Ticket, showReasons: Boolean) : this() {
        // Setting the field directly means onCreate finds it initialized and skips parsing the
        // JSON copy.
        ticket = itemTicket
        arguments = bundleOf("TICKET" to Gson().toJson(itemTicket), "SHOW_REASONS" to showReasons)
    }

    /**
     * The arguments are read on every access, and a missing key gives false, which selects the
     * satisfied path.
     */
    private val showReasons get() = requireArguments().getBoolean("SHOW_REASONS")

    /**
     * The Ticket passed in is changed in place before it is submitted; a recreated sheet changes
     * the copy read from its arguments.
     */
    private lateinit var ticket: Ticket

    /**
     * This field is filled by the inject call in onCreate, so it is unusable before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The ViewModel is scoped to the host activity, so it is shared with that activity's other
     * fragments. The lazy lookup first runs inside click handlers, well after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseHomeActivityV2<*,*,*,*,*>).activityComponent.inject(this)
        // A sheet recreated by the system goes through the no-argument constructor, so the ticket
        // is rebuilt from the TICKET JSON in the arguments.
        if (!::ticket.isInitialized) ticket = Gson().fromJson(requireArguments().getString("TICKET"), Ticket::class.java)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.bottomsheet_ticket_feedback, null)
        dialog.setContentView(contentView)
        val rgReasonsList = dialog.findViewById<RadioGroup>(R.id.radio_reasons_list)
        val tvCancelFeedback =
            dialog.findViewById<TextView>(R.id.tv_cancel_FB)
        val btnSubmitFeedback = dialog.findViewById<Button>(R.id.btn_submit_FB)
        val tvMsgFeedback =
            dialog.findViewById<TextView>(R.id.tvMessage)
        val tvTitleFeedback =
            dialog.findViewById<TextView>(R.id.tv_ticket_title)

        // Both views start hidden, so each branch shows only the views it needs.
        ViewUtils.setVisible(tvMsgFeedback, false)
        ViewUtils.setVisible(rgReasonsList, false)
        // The default matches the first reason, so submitting without touching the radio group
        // sends that text.
        var commentsToCS: String = "Customer Support executive didn't speak properly"
        when (showReasons) {
            true -> {
                ViewUtils.setVisible(rgReasonsList, true)
                rgReasonsList?.setOnCheckedChangeListener { group, checkedId ->
                    commentsToCS = when (checkedId) {
                        R.id.radio_reason_first -> {
                            "Customer Support executive didn't speak properly"
                        }
                        R.id.radio_reason_second -> {
                            "My issue still persists"
                        }
                        R.id.radio_reason_third -> {
                            "I want someone to call me"
                        }
                        else -> {
                            "Other issues"
                        }
                    }
                }
                tvCancelFeedback?.setOnClickListener {
                    dialog.dismiss()
                }
                btnSubmitFeedback?.setOnClickListener {
                    ticket.status = TicketStatus.REOPENED.code
                    ticket.feedbackStatus = FeedbackStatus.NOT_SATISFIED.code
                    ticket.updatedAt = DateUtils.formatCalendar(Calendar.getInstance())
                    ticket.userId = UserSession.userId
                    ticket.priority = 0
                    ticket.comments = commentsToCS
                    tvTitleFeedback.text = getString(R.string.title_sorry)
                    ViewUtils.setVisible(rgReasonsList, false)
                    ViewUtils.setVisible(tvMsgFeedback, true)
                    ViewUtils.setVisible(tvCancelFeedback, false)
                    btnSubmitFeedback.text = getString(R.string.btn_ok)
                    // The listener is replaced, so the status changes and view switching above run
                    // once, and later taps only submit.
                    btnSubmitFeedback.setOnClickListener {
                        submitTicket(ticket)
                        TicketAnalytics.commentsSubmitted(AnalyticsEvent.CUSTOMER_SUPPORT, commentsToCS)
                        viewModel.setSubmitting(true)
                    }
                }
            }
            else -> {
                ViewUtils.setVisible(tvMsgFeedback, true)
                ViewUtils.setVisible(tvCancelFeedback, false)
                tvTitleFeedback.text = getString(R.string.thanks_for_feedback)
                tvMsgFeedback.text = getString(R.string.we_are_happy)
                // These fields change as soon as the sheet is set up, so the Ticket object is
                // altered even if the user never taps the button.
                ticket.status = TicketStatus.CLOSED.code
                ticket.feedbackStatus = FeedbackStatus.SATISFIED.code
                ticket.updatedAt = DateUtils.formatCalendar(Calendar.getInstance())
                ticket.userId = UserSession.userId
                ticket.priority = 0
                ticket.comments = "Customer is satisfied"
                btnSubmitFeedback?.setOnClickListener {
                    submitTicket(ticket)
                    TicketAnalytics.satisfiedSubmitted(AnalyticsEvent.CUSTOMER_SUPPORT)
                    viewModel.setSubmitting(true)
                }
            }
        }
    }

    private fun submitTicket(ticket: Ticket) {
        // The ticket id is passed alongside the ticket. The result is observed with this fragment
        // as lifecycle owner, so updates stop once it is destroyed.
        viewModel.submit(ticket, ticket.id).observe(this) {
            handleTicketState(it)
        }
    }

    private fun handleTicketState(it: Resource<*>?) {
        // A null resource, or any other status, is ignored.
        when (it?.status) {
            ResourceStatus.SUCCESS -> {
                Timber.i("Success! Ticket status updated %s", "${it.data}")
                // Success and error both close the sheet. Success logs the returned data and error
                // logs the error, so neither informs the user here.
                dismissDialog()
                dialog?.dismiss()
            }
            ResourceStatus.ERROR -> {
                dismissDialog()
                Timber.d(it.error)
                dialog?.dismiss()
            }
            ResourceStatus.LOADING -> {
                val message = getString(R.string.updating_tickets)
                // The loading state passes the updating_tickets text to showMessage with the flag
                // set to true. This can happen several times before the final state arrives.
                showMessage(message, true)
            }
            else -> {}
        }
    }
}
