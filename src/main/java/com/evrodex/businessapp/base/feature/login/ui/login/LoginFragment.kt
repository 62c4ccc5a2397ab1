/*
 * Collects a mobile number and requests a one-time code for it. When the view is created it offers
 * the system phone number hint picker, and it prefills the field from the saved mobile number. The
 * done key and the send button both go through validation, then a network check, then the view
 * model's submit call. The view model's loginResult feeds handleVerificationResponse, which stores
 * the returned status in AppPreferences and either opens MobileVerificationActivity or shows the
 * server message.
 */
package com.evrodex.businessapp.base.feature.login.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentLoginBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import com.evrodex.businessapp.base.feature.login.ui.otpverification.MobileVerificationActivity
import credentials.HintClientFactory
import di2.ComponentHolder
import auth.model.OtpResponse
import app.data.AppPreferences
import timber.log.Timber
import app.analytics2.NavigationEvents
import auth.InputValidator
import app.login.viewmodel.LoginViewModel
import ui.loadDrawable
import ui.setOnDoneListener
import ui.setStartDrawable
import javax.inject.Inject

class LoginFragment : BaseFragment3<FragmentLoginBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This tag goes out with the hint picker callback, and onCredentialResult accepts only results
     * that carry it.
     */
    private val credentialRequestCode = 2

    /**
     * The view model is scoped to the host activity rather than this fragment; its first access
     * must come after onAttach has injected viewModelFactory.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]
    }

    override fun getLayoutResId(): Int = R.layout.fragment_login

    override fun createViewBinding(view: View): FragmentLoginBinding =
        FragmentLoginBinding.bind(view)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ComponentHolder.createComponent().injectLogin(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        NavigationEvents.trackLoginOpen(component)
        // This value is reset each time the screen opens; handleVerificationResponse later
        // overwrites it with the server status.
        AppPreferences.appMobileVerified = 5
        Timber.i("Status : ${AppPreferences.appMobileVerified}")
        // get and set mobile number
        AppPreferences.mobileNo.let {
            if(it.isNotBlank()){
                viewBinding?.also { binding ->
                    binding.edMobileNumber.setText(it)
                    if (binding.edMobileNumber.text.isNotEmpty()) {
                        binding.edMobileNumber.setSelection(binding.edMobileNumber.text.length)
                    }
                }
            }
        }
        viewBinding?.also { binding ->
            binding.edMobileNumber.setOnDoneListener {
                validateAndSubmit()
            }
            binding.btnSendCode.setOnClickListener {
                validateAndSubmit()
            }
        }
        // The observer is bound to viewLifecycleOwner, so it is dropped with the view and a
        // recreated view registers a fresh one.
        viewModel.loginResult.observe(viewLifecycleOwner, {
            handleVerificationResponse(it?.body)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.editText?.setStartDrawable(
            context?.let { ctx ->
                ctx.loadDrawable(
                    R.drawable.mobile
                )
            })
        // The picker starts as soon as the view exists; the chosen number reaches the field
        // through onCredentialResult.
        requestPhoneNumberHint()
    }

    private fun requestPhoneNumberHint() {

        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()

        val intent = HintClientFactory.getClient(requireActivity()).getHintPickerIntent(hintRequest)
        // The cast to BaseActivity and the sender launch both sit inside the try, so a failure is
        // only logged and the user types the number by hand.
        try {
            (requireActivity() as BaseActivity).startSenderForResult(intent.intentSender) { result ->
                onCredentialResult(credentialRequestCode, result.resultCode, result.data)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun validateAndSubmit() {
        // The click is tracked before validation, so every tap or done press is counted, whether
        // the input is valid or not.
        NavigationEvents.trackProceedClick(component)
        val validationCode =
            InputValidator.validateMobileNumber(viewBinding?.edMobileNumber?.text.toString())
        if (validationCode == InputValidator.NO_ERROR) {
            requestOtp()
        } else {
            // On invalid input the field takes focus and the validator's message for that code is
            // shown as a toast; nothing is sent.
            viewBinding?.edMobileNumber?.requestFocus()
            val errorMessage =
                InputValidator.getErrorMessage(validationCode, activity)
            showToast(errorMessage)
        }
    }


    private fun requestOtp() {
        // The request is skipped when the fragment is detached, because getString and the toast
        // need a context.
        if (context == null || activity == null) {
            return
        }
        if (isNetworkAvailable) {
            showMessage(getString(R.string.progress_requesting_otp))
            // The response arrives later through loginResult.
            viewModel.submitMobileReferral(
                viewBinding?.edMobileNumber?.text.toString(),
                ""
            )
        } else {
            showToast(
                getString(
                    R.string.check_data
                )
            )
        }
    }

    private fun openMobileVerification() {
        // The number is trimmed and cut to 10 characters, so 919876543210 is passed as 9198765432.
        val intent = Intent(activity, MobileVerificationActivity::class.java)
        intent.putExtra(
            "mobile_number",
            truncateMobileNumber(viewBinding?.edMobileNumber?.text.toString().trim())
        )
        intent.putExtra("enable_auto_verify", true)
        startActivity(intent)
    }

    private fun handleVerificationResponse(verificationResponse: OtpResponse?) {
        // The loading dialog closes even when the body is null; in that case no status is stored
        // and no message appears.
        dismissLoadingDialog()
        verificationResponse?.let { otpResponse ->

            AppPreferences.appMobileVerified = otpResponse.getStatus()
            // Only status 3 opens the verification screen. Any other status is tracked as a
            // failure and shows the server message if there is one.
            when (otpResponse.getStatus()) {

                3 -> {
                    NavigationEvents.trackSendCodeSuccess(component)
                    openMobileVerification()
                }

                else -> {
                    NavigationEvents.trackSendCodeFailure(component)
                    otpResponse.getMessage()?.let {
                        showToast(it)
                    }
                }
            }
        }
    }

    private fun truncateMobileNumber(mobileNumber: String): String {

        // Keeps the first 10 characters; a string of 10 or fewer is returned unchanged.
        return if (mobileNumber.length > 10) {

            mobileNumber.substring(0, 10)
        } else
            mobileNumber
    }

    /**
     * Called when credentials are read.
     * If the credential is present, its value is put into the mobile number field.
     */
    fun onCredentialResult(
        intentRequestCode: Int,
        intentResultCode: Int?,
        extras: Intent?
    ) {
        // Results with another request code are ignored. A missing credential yields an empty id,
        // which clears the field.
        if (intentRequestCode == credentialRequestCode && intentResultCode == Activity.RESULT_OK) {
            val credential: Credential? = extras?.getParcelableExtra(Credential.EXTRA_KEY)
            val id: String = credential?.getId() ?: ""

            // the user selected a phone number
            viewBinding?.also { binding ->
                binding.edMobileNumber.setText(id.replace("+91", ""))
                // The replace removes every +91, so +919876543210 becomes 9876543210, and the
                // cursor then moves to its end.
                binding.edMobileNumber.setSelection(binding.edMobileNumber.text.length)
            }
        } else if (intentRequestCode == credentialRequestCode && intentResultCode == 1002) {
            // Result code 1002 only logs, and the field keeps its contents.
            Timber.i("No phone numbers found")
        }
    }


}
