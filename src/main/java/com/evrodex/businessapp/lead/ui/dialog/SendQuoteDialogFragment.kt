/*
 * Collects a quote amount for a lead in a bottom sheet, confirms it in a full-screen dialog and
 * sends it through the activity-scoped AlarmViewModel. The lead travels as Gson JSON in the
 * fragment arguments and is parsed back in onCreate. onAttach injects the factory before
 * setupViews first touches the lazy view model. From there, the give-quote button validates, the
 * confirmation OK builds and submits a QuoteRequest, and the quoteResult observer drives the
 * progress bar and closes the sheet.
 */
package com.evrodex.businessapp.lead.ui.dialog

import analytics.AnalyticsEvent
import analytics.FeedbackType
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.base.feature.common.util.applyStyledText
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.DialogSendQuoteBinding
import shared.core.app.lead.di.DaggerLeadComponent
import shared.core.app.lead.di.LeadComponent
import javax.inject.Inject
import leadmodel.Lead
import leads.analyticsParams
import leads.leadIdOf
import models.QuoteRequest
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import analytics.AnalyticsTracker2
import viewmodel.AlarmViewModel
import ui.getDrawableCompat
import views.setDrawable
import ui.setVisible

class SendQuoteDialogFragment() : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is read only after onAttach has injected it. Scoping to the activity
     * lets the activity see the quote-added flag after this sheet is gone.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AlarmViewModel::class.java]
    }

    private lateinit var binding: DialogSendQuoteBinding

    private var lead: Lead? = null

    /**
     * The lead is kept in the arguments, which onCreate reads back, so a fragment that the system
     * recreates through the no-arg constructor still has it.
     */
    constructor(lead: Lead) : this() {
        arguments = Bundle().apply { putString("lead", Gson().toJson(lead)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no "lead" argument exists, getString gives null and Gson returns null for null input,
        // so lead stays null.
        lead = Gson().fromJson(arguments?.getString("lead"), Lead::class.java)
    }

    private fun thousandsWatcher(editText: EditText): TextWatcher = ThousandsSeparatorWatcher(editText)

    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.setVisible(isLoading)
    }

    private fun showConfirmationDialog(amount: String) {
        val dialog = Dialog(requireContext())
        // The no-title feature has to be requested before setContentView adds content, or the
        // window rejects it.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_send_quote_confirmation)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // Back presses and outside taps are ignored, so only OK or Cancel closes this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val btnOk = dialog.findViewById<Button>(R.id.btn_ok)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvQuoteAmount = dialog.findViewById<TextView>(R.id.tv_quote_amount)

        tvQuoteAmount.applyStyledText(amount, true)

        btnOk.setOnClickListener {
            AnalyticsTracker2.trackQuoteSubmit(
                lead.analyticsParams(FeedbackType.QUOTE_MODEL),
                AnalyticsEvent.LEAD_DETAILS,
                lead.leadIdOf(),
            )
            // The amount arrives with the watcher's separators, so commas are stripped before
            // sending: "1,23,456" becomes "123456". A missing leadCode is sent as an empty string.
            val quoteRequest =
                QuoteRequest(
                    lead?.leadDetail?.leadId.toString(),
                    "",
                    amount.replace(",".toRegex(), ""),
                    UserSession.userId().toString(),
                    lead?.leadDetail?.leadCode ?: "",
                    UserSession.timestamp(),
                )
            // The outcome comes back through quoteResult, handled in observeViewModel, not here.
            viewModel.submitQuote(quoteRequest)
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            AnalyticsTracker2.trackQuoteCancel(
                lead.analyticsParams(FeedbackType.QUOTE_MODEL),
                AnalyticsEvent.LEAD_DETAILS,
                lead.leadIdOf(),
            )
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so the observer is dropped when the sheet's view is
        // destroyed.
        viewModel.quoteResult.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    Timber.d("Quote added successfully")
                    setLoading(false)
                    // A SUCCESS whose payload does not report success only hides the progress bar
                    // and leaves the sheet open.
                    if (resource.data?.success == true) {
                        // Tells the shared view model a quote was added before the sheet closes.
                        viewModel.setQuoteAdded(true)
                        dismiss()
                    }
                }

                ResourceStatus.LOADING -> {
                    setLoading(true)
                }

                ResourceStatus.ERROR -> {
                    setLoading(false)
                    dismiss()
                    // The toast appears only when the device is offline. Other errors are only
                    // logged.
                    if (!AppUtils.isNetworkConnected(requireActivity())) {
                        UiHelper.showToast(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.check_data_connection),
                        )
                    }
                    Timber.d(resource.message)
                }

                else -> {}
            }
        }
    }

    private fun setupViews() {
        binding.etQuotedAmt.setDrawable(context?.getDrawableCompat(R.drawable.ic_tik_filled_circle))
        // This is the first access to viewModel, so injection must already have happened.
        observeViewModel()

        binding.tvCancelQuote.setOnClickListener {
            dismiss()
        }

        binding.btnGiveQuote.setOnClickListener {
            AnalyticsTracker2.trackOfferLead(
                lead.analyticsParams(FeedbackType.OFFER_LEAD),
                AnalyticsEvent.LEAD_DETAILS,
                lead.leadIdOf(),
            )
            // An empty amount stops here with a field error, and no confirmation dialog is shown.
            if (validateAmount()) {
                showConfirmationDialog(binding.etQuotedAmt.text.toString())
            }
        }
        // Each edit is reformatted with separators. The OK handler in the confirmation dialog
        // strips them again.
        binding.etQuotedAmt.addTextChangedListener(thousandsWatcher(binding.etQuotedAmt))
    }

    private fun validateAmount(): Boolean {
        // Trims every character up to and including space, so "   " becomes empty and fails. Only
        // emptiness is checked here, not the numeric value.
        val amount = binding.etQuotedAmt.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(amount)) {
            binding.etQuotedAmt.error = getString(R.string.lead_quote_amount_error)
            binding.etQuotedAmt.requestFocus()
            return false
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSendQuoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any use of viewModel, since the lazy property reads viewModelFactory.
        getAppComponent().inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Builds a new LeadComponent on each call, on top of App.appComponent.
     */
    fun getAppComponent(): LeadComponent =
        DaggerLeadComponent.builder()
            .appComponent(App.appComponent)
            .build()
}
