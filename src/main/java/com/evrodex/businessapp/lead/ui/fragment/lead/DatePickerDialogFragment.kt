/*
 * Shows a dialog where the user picks a completion date between a start time and now, and can
 * optionally enter a service amount, then sends both to the activity-scoped AlarmViewModel.
 * newInstance packs the start time (by default now plus two minutes) and a response type into the
 * arguments, and onCreate reads them back. onAttach injects the factory, onCreateView inflates the
 * binding, and onViewCreated wires the views in that order. On OK the picked date is formatted,
 * the amount parsed, the request passed to submitJobDone, and the dialog closes.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.DialogJobDoneDatePickerLayoutBinding
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import model.ServiceAmountRequest
import viewmodel.AlarmViewModel
import java.util.Calendar
import javax.inject.Inject
import logging.ResponseLogger
import timber.log.Timber

class DatePickerDialogFragment : DialogFragment() {

    private lateinit var binding: DialogJobDoneDatePickerLayoutBinding
    private lateinit var datePicker: DatePicker
    private lateinit var serviceAmountLabel: TextView
    private lateinit var serviceAmountInput: EditText
    /**
     * Scoped to the activity, so this dialog and its host share one AlarmViewModel; it is lazy so
     * it is not built before onAttach injects viewModelFactory.
     */
    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AlarmViewModel::class.java]
    }

    /**
     * Epoch milliseconds used as the picker's lower bound; it stays 0 unless the arguments supply
     * it.
     */
    private var startTime: Long = 0L
    /**
     * -1 means no response type was passed; the value is only forwarded to ResponseLogger on
     * submit.
     */
    private var responseType = -1

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Rebuilt on every read from the current time with only day, month and year replaced, so hour
     * and minute are those of the moment it is read.
     */
    private val pickerCalendar: Calendar
        get() = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)
            set(Calendar.MONTH, datePicker.month)
            set(Calendar.YEAR, datePicker.year)
        }

    private fun initViews() {
        try {
            datePicker = binding.datePicker
            serviceAmountLabel = binding.amountLabel
            serviceAmountInput = binding.amountEdit
            // Label and input are shown or hidden together; when hidden the input stays empty and
            // submit sends amount 0.
            if (FeatureFlags.isServiceAmountEnabled()) {
                serviceAmountInput.visibility = View.VISIBLE
                serviceAmountLabel.visibility = View.VISIBLE
            } else {
                serviceAmountInput.visibility = View.GONE
                serviceAmountLabel.visibility = View.GONE
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                datePicker.minDate = startTime // Date in Millis (Seconds * 1000)
                datePicker.maxDate = Calendar.getInstance().timeInMillis
            } else {
                // Older versions ignore startTime and allow from now up to 1,000,000 ms (about
                // 16.7 minutes) ahead.
                datePicker.maxDate = Calendar.getInstance().timeInMillis + 1000000
                datePicker.minDate = Calendar.getInstance().timeInMillis // Date in Millis (Seconds * 1000)
            }

            serviceAmountInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val text = s.toString()
                    // A leading zero shows a toast and drops the first character, e.g. "05"
                    // becomes "5"; setText fires this watcher again, so "005" loses one zero per
                    // pass until none is left.
                    if (text.startsWith("0")) {
                        Toast.makeText(
                            activity,
                            R.string.no_zero,
                            Toast.LENGTH_SHORT
                        ).show()
                        if (text.isNotEmpty()) serviceAmountInput.setText(text.substring(1)) else serviceAmountInput.text.clear()
                        return
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })
        } catch (e: Exception) {
            Timber.e(e)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startTime
            updatePicker(calendar)
        }
        // Set after the try block so both buttons are wired even when setup failed.
        binding.okButton.setOnClickListener { onSubmitClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onSubmitClick(view: View) {
        ResponseLogger.logResponseType(responseType)
        val jobDetailRequest = ServiceAmountRequest()
        jobDetailRequest.date = DateUtils.formatDate(pickerCalendar)
        val amount = serviceAmountInput.text.toString()
        // A blank field sends 0, otherwise the text is parsed as an Int.
        jobDetailRequest.amount = if (amount.isBlank()) 0 else amount.toInt()
        viewModel.submitJobDone(jobDetailRequest)
        // The dialog closes as soon as the request is handed over; the submit result is not
        // awaited here.
        dismiss()
    }

    private fun onCancelClick(view: View) {
        // Allowing state loss lets cancel close the dialog even after the host has saved its
        // state, where plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    /**
     * Copies only year, month and day into the picker; the calendar's time of day is ignored.
     */
    private fun updatePicker(c: Calendar) {
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        datePicker.updateDate(year, month, day)
    }

    /**
     * Builds a new LeadComponent on each call, on top of the app-level component.
     */
    fun buildComponent(): LeadComponent {
        return DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreate and the view, so viewModelFactory is set before the
        // lazy viewModel is first read.
        buildComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments startTime stays 0 and responseType stays -1.
        arguments?.let {
            startTime =
                it.getLong(DatePickerDialogFragment.KEY_START_TIME, Calendar.getInstance().timeInMillis)
            responseType = it.getInt(DatePickerDialogFragment.KEY_RESPONSE_TYPE, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The title bar is dropped before the dialog gets its content, which requestFeature
        // requires.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogJobDoneDatePickerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
        private const val KEY_START_TIME = "KEY_START_TIME"
        private const val KEY_RESPONSE_TYPE = "RESPONSE_TYPE"

        /**
         * A null calendar defaults to two minutes from now; called at 10:00 it gives a start time
         * of 10:02.
         */
        fun newInstance(calendar: Calendar?, responseType: Int): DatePickerDialogFragment {
            val localCalendar = calendar ?: Calendar.getInstance().apply {
                this.add(Calendar.MINUTE, 2)
            }
            return DatePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_START_TIME, localCalendar.timeInMillis)
                    putInt(KEY_RESPONSE_TYPE, responseType)
                }
            }
        }
    }
}
