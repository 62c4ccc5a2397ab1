/*
 * A full-screen, non-cancelable dialog that fetches booking-lead status options through the
 * activity-scoped AlarmViewModel and shows each option as a radio button. Tapping one sends an
 * update built from the arguments' unr id and location, the time the view was created and the
 * option's id. It then closes and notifies the host through OnStatusClickListener. Injection in
 * onCreateView must come before onViewCreated reads the arguments and starts observing, because
 * the view model needs the injected factory.
 */
package com.evrodex.businessapp.lead.ui.dialog

import analytics.AnalyticsTracker2
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import booking.BookingLeadStatusUpdate
import booking.GeoLocation
import booking.StatusOption
import booking.StatusOptionsResponse
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.DialogBookingLeadStatusBinding
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import ui.ViewUtils
import viewmodel.AlarmViewModel
import javax.inject.Inject

class BookingLeadStatusDialog : BaseDialogFragment() {

    private lateinit var statusClickListener: OnStatusClickListener
    /**
     * Set in readArguments, so it holds the time the dialog's view was created; every status
     * update sent carries it.
     */
    private var startTimeMillis: Long = 0
    private var unrId: Long = 0
    private lateinit var geo: GeoLocation

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: DialogBookingLeadStatusBinding
    /**
     * Scoped to the activity, so the dialog shares AlarmViewModel with its host. It is first read
     * in onViewCreated, after inject has set viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AlarmViewModel::class.java)
    }
    val component: LeadComponent
        get() {
            return DaggerLeadComponent.builder()
                .appComponent(App.appComponent)
                .build()
        }

    interface OnStatusClickListener {
        fun onStatusClick()
    }

    private fun readArguments() {
        startTimeMillis = UserSession.currentTimeMillis()

        // UNR_ID, LATITUDE and LONGITUDE must be in the arguments as Long and Double; a missing
        // one makes the cast to a non-null type throw.
        unrId = arguments?.get("UNR_ID") as Long
        val latitude = arguments?.get("LATITUDE") as Double
        val longitude = arguments?.get("LONGITUDE") as Double
        geo = GeoLocation(latitude = latitude, longitude = longitude)
    }

    private fun submitStatus(statusId: Int) {
        val bookingLeadStatusUpdate = BookingLeadStatusUpdate(unrId, startTimeMillis, statusId, geo)

        // Each call observes a new request. ERROR shows a failure message and closes without
        // notifying the host. SUCCESS closes and notifies the host even when the response reports
        // failure or carries no data: with isSuccess false, the failure message shows and
        // onStatusClick still runs.
        viewModel.updateBookingLeadStatus(bookingLeadStatusUpdate).observe(
            viewLifecycleOwner
        ) { apiDataResource ->
            when (apiDataResource.status) {
                ResourceStatus.LOADING -> {
                    ViewUtils.setVisible(binding.progressBar, true)
                    Timber.d("updating status-->$bookingLeadStatusUpdate")
                }
                ResourceStatus.ERROR -> {
                    ViewUtils.setVisible(binding.progressBar, false)
                    Timber.d(apiDataResource.error)
                    showMessage("Failed to update status")
                    dismiss()
                }
                ResourceStatus.SUCCESS -> {
                    ViewUtils.setVisible(binding.progressBar, false)
                    val apiResponse = apiDataResource.data
                    apiResponse?.also {
                        val isSuccess = apiResponse.isSuccess
                        if (isSuccess) {
                            showMessage("Status updated successfully")
                        } else {
                            showMessage("Failed to update status")
                        }
                        Timber.d("status update ${apiResponse.isSuccess}")
                    }
                    dismiss()
                    statusClickListener.onStatusClick()
                }

                else -> Unit
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun renderStatusOptions(statusOptions: List<StatusOption>) {
        // Cleared first so a repeated emission does not add the options twice.
        binding.optionsGroup.removeAllViews()
        for (statusOption in statusOptions) {
            val radioButton =
                LayoutInflater.from(context).inflate(R.layout.item_lead_feedbacktype, null, false) as RadioButton
            radioButton.text = statusOption.title
            // The option's id becomes the view id, so the click handler reads the status id from
            // it: an option with id 3 submits status 3.
            radioButton.id = statusOption.id

            radioButton.setOnClickListener { view: View ->
                submitStatus(view.id)
                AnalyticsTracker2.trackLeadStatusUpdate(logEventLead())
            }

            binding.optionsGroup.addView(radioButton)
        }
    }

    private fun observeStatusOptions() {
        viewModel.getStatusOptions().observe(viewLifecycleOwner) { apiDataResource ->
            when (apiDataResource.status) {
                ResourceStatus.SUCCESS -> {
                    ViewUtils.setVisible(binding.progressBar, false)
                    val statusOptionsResponse =
                        apiDataResource.data as StatusOptionsResponse?
                    val statusOptions = statusOptionsResponse?.statusOptions
                    statusOptions?.let {
                        Timber.d("status options fetched")
                        renderStatusOptions(it)
                    }
                }
                ResourceStatus.LOADING -> {
                    ViewUtils.setVisible(binding.progressBar, true)
                    Timber.d("fetching status options")
                }
                ResourceStatus.ERROR -> {
                    ViewUtils.setVisible(binding.progressBar, false)
                    Timber.d("failed to fetch status option")
                }

                else -> Unit
            }
        }
    }

    private fun setupListeners() {
        observeStatusOptions()
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement OnStatusClickListener. If it does not, only a log
            // is written and the field stays unset, yet a successful update calls it.
            statusClickListener = context as OnStatusClickListener
        } catch (e: ClassCastException) {
            Timber.e("$activity must implement OnStatusClickListener $e")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs before the view exists so viewModelFactory is set when the view model is
        // first read. The no-title feature is requested here because a window feature must be
        // requested before the dialog's content is set.
        component.inject(this)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding = DialogBookingLeadStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Set up in onStart, once the dialog has its window: a transparent background and
        // full-screen size. Neither back press nor outside touches close it, so only the cancel
        // button or a status result does.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the listeners are set up, so unrId, geo and the start time
        // exist before any option can be tapped.
        readArguments()
        setupListeners()
    }
}
