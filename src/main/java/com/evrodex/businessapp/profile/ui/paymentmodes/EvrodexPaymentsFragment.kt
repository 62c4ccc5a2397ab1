/*
 * Lets the user view and submit bank account details (account number, IFSC, holder name) through a
 * KycViewModel, and opens KycPreviewActivity from the upload button. On view creation it wires
 * both buttons and starts observing the user's stored details. A successful load writes the status
 * message and, when bank details exist, prefills the fields and then either locks the form or
 * reveals the upload button. Saving copies the three fields into private properties during
 * validation, and submitBankDetails builds its request from those same properties, so validation
 * must run first. Both LiveData observers show the loader on LOADING and hide it on ERROR or
 * SUCCESS.
 */
package com.evrodex.businessapp.profile.ui.paymentmodes

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentEvrodexPaymentBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.kyc.KycPreviewActivity
import com.evrodex.businessapp.profile.utils.ProfileValidator
import com.evrodex.businessapp.profile.ui.kyc.model.BankDetails
import com.evrodex.businessapp.profile.ui.kyc.model.BankInfo as BankDetailsInfo
import com.evrodex.businessapp.profile.ui.kyc.model.BankVerifyResult as BankDetailsResponse
import com.evrodex.businessapp.profile.ui.kyc.showLoader
import com.evrodex.businessapp.profile.ui.kyc.showMessage
import session.UserSession
import javax.inject.Inject
import com.evrodex.businessapp.profile.analytics.KycTracker
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import timber.log.Timber

class EvrodexPaymentsFragment : BaseProfileFragmentV2<FragmentEvrodexPaymentBinding>() {

    companion object {}

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Written only by validateInputs from the edit texts and read by submitBankDetails; empty
     * until the first save tap.
     */
    private var accountNumber = ""
    private var ifscCode = ""
    private var accountHolderName = ""

    /**
     * Created on first access in onViewCreated, after onCreate has injected viewModelFactory;
     * touching it before injection would hit an uninitialized lateinit.
     */
    private val viewModel: KycViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[KycViewModel::class.java]
    }

    private fun observeBankDetails() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; a null resource
        // falls to the else branch and is ignored.
        viewModel.userDetails().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showLoader(true)
                ResourceStatus.ERROR -> {
                    Timber.d(resource.message)
                    showLoader(false)
                }

                // showLoader(false) runs only inside let, so it is reached only when SUCCESS
                // carries non-null data.
                ResourceStatus.SUCCESS -> resource.data?.let { response ->
                    showLoader(false)
                    showStatusMessage(response)
                    // Fields are prefilled only when the response carries bank details; otherwise
                    // they keep whatever the user typed.
                    if (response.info?.bankDetails != null) {
                        populateBankDetails(response.info)
                    }

                }

                else -> Unit
            }
        }
    }

    private fun showStatusMessage(response: BankDetailsResponse) {
        // A null info or a null statusMessage both show an empty string.
        val desc = response.info?.statusMessage ?: ""
        binding?.statusDescriptionText?.text = desc
    }

    private fun populateBankDetails(info: BankDetailsInfo) {
        binding?.apply {
            // Only an explicit false locks the form; a null isEditable takes the else branch and
            // shows the upload button.
            if (info.isEditable == false) {
                showFieldsDisabled()
            } else {
                uploadButton.visibility = View.VISIBLE
            }

            // Kotlin's toString on a null receiver gives the text "null", so a missing value
            // appears as that text in the field.
            accountNumberEdit.setText(info.bankDetails?.accountNumber.toString())
            ifscCodeEdit.setText(info.bankDetails?.ifsc.toString())
            accountNameEdit.setText(info.bankDetails?.name.toString())
        }
    }

    override fun bindView(inflatedView: View): FragmentEvrodexPaymentBinding {
        return FragmentEvrodexPaymentBinding.bind(inflatedView)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_evrodex_payment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any use of viewModel, whose lazy initializer reads viewModelFactory.
        buildComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        observeBankDetails()
    }

    private fun setupClickListeners() {
        binding?.let { viewBinding ->
            viewBinding.saveDetailsButton.setOnClickListener {
                onSubmitClick()
            }
            viewBinding.uploadButton.setOnClickListener {
                onKycClick()
            }
        }
    }

    private fun onSubmitClick() {
        // Tracking and submission both happen only when all three fields pass; a failure leaves an
        // error on one field and sends nothing.
        if (validateInputs()) {
            KycTracker.trackSubmit(screenName)
            submitBankDetails()
        }
    }

    private fun onKycClick() {
        KycTracker.trackKyc(screenName)
        val intent = Intent(requireContext(), KycPreviewActivity::class.java)
        startActivity(intent)
    }

    /**
     * Copies the fields, then checks them in the order account number, IFSC, holder name. Only the
     * first failing field gets an error and focus. Example: an empty account number with a bad
     * IFSC flags only the account number. The holder name check uses isInvalidHolderName, so a
     * true result there means failure, unlike the two isValid checks.
     */
    private fun validateInputs(): Boolean {
        binding?.let {viewBinding ->
            ifscCode = viewBinding.ifscCodeEdit.text.toString()
            accountHolderName = viewBinding.accountNameEdit.text.toString()
            accountNumber = viewBinding.accountNumberEdit.text.toString()
        }
        when {
            // Blank is tested first, so whitespace-only input fails whatever ProfileValidator
            // returns.
            accountNumber.isBlank() || !ProfileValidator.isValidAccountNumber(accountNumber) -> {
                binding?.let {
                    it.accountNumberEdit.error = getString(R.string.str_account_error)
                    it.accountNumberEdit.requestFocus()
                }
                return false
            }

            ifscCode.isBlank() || !ProfileValidator.isValidIfsc(ifscCode) -> {
                binding?.let {
                    it.ifscCodeEdit.error = getString(R.string.str_ifsc_error)
                    it.ifscCodeEdit.requestFocus()
                }
                return false
            }

            accountHolderName.isBlank() || ProfileValidator.isInvalidHolderName(accountHolderName) -> {
                binding?.let {
                    it.accountNameEdit.error = getString(R.string.str_acname_errpr)
                    it.accountNameEdit.requestFocus()
                }
                return false
            }
        }
        return true
    }

    private fun submitBankDetails() {
        // UserSession.userId is read at tap time and sent alongside the three validated values.
        val body = BankDetails(
            userId = UserSession.userId,
            name = accountHolderName,
            accountNumber = accountNumber,
            ifsc = ifscCode
        )
        // Each tap calls saveBankDetails and observes the LiveData it returns for this view's
        // lifetime.
        viewModel.saveBankDetails(body).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showLoader(true)
                ResourceStatus.ERROR -> {
                    Timber.d(resource.message)
                    showLoader(false)
                }
                ResourceStatus.SUCCESS -> resource.data?.let { response ->
                    showLoader(false)
                    showSubmitResult(response)
                }
                else -> Unit
            }
        }
    }

    private fun showSubmitResult(response: BankDetailsResponse) {
        // Success reveals the upload button so the user can go on to KYC; in both cases the
        // server's message is shown.
        when (response.isSuccess) {
            true -> {
                KycTracker.trackSuccess(screenName)
                binding?.uploadButton?.visibility = View.VISIBLE
                showMessage(response.message)
            }

            false -> {
                KycTracker.trackFailure(screenName)
                showMessage(response.message)
            }
        }
    }

    /**
     * Locks the form for details marked non-editable: shows backTwoView, disables all three inputs
     * and hides both buttons, so nothing can be saved or uploaded from this screen.
     */
    private fun showFieldsDisabled() {
        binding?.let {
            it.backTwoView.visibility = View.VISIBLE
            it.accountNumberEdit.isEnabled = false
            it.ifscCodeEdit.isEnabled = false
            it.accountNameEdit.isEnabled = false
            it.saveDetailsButton.visibility = View.GONE
            it.uploadButton.visibility = View.GONE
        }
    }
}
