/*
 * Collects a six-digit one-time code for a mobile number passed in the fragment arguments, and
 * sends it through an IvrLoginViewModel scoped to the activity. On success it opens the dashboard
 * or the multi-claim screen. Setup runs in onActivityCreated: it reads the arguments, then wires
 * the view, the observers and the click listeners. Verify results arrive through
 * mobileVerificationResult and ivrResult and go to handleLoginResponse, while userResult goes to
 * handleVerifyResponse, which can restart the timer. A two-minute countdown shows the time left
 * and reveals the resend controls when it runs out; it is cancelled when the view is destroyed and
 * when login succeeds.
 */
package com.evrodex.businessapp.base.feature.login.ui.otpverification

import app.analytics2.NavigationEvents
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import auth.model.OtpResponse
import auth.model.firstOwnedBusiness
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.databinding.FragmentMobileVerificationBinding
import com.evrodex.businessapp.base.feature.claim.ui.DashboardActivity
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimActivity
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import com.evrodex.businessapp.base.feature.login.ui.ivr.IvrVerificationFragment
import di2.ComponentHolder
import ui.gone
import ui.setOnDoneListener
import ui.visible
import app.data.AppPreferences
import app.analytics.ScreenName
import timber.log.Timber
import auth.InputValidator
import app.login.viewmodel.IvrLoginViewModel
import javax.inject.Inject

class MobileVerificationFragment :
    BaseFragment3<FragmentMobileVerificationBinding>() {

    /**
     * Set from the arguments, falling back to an empty string when the key is absent; it stays
     * null only if the fragment has no arguments.
     */
    private var mobileNumber: String? = null

    /**
     * When true, codes published on mobileNumberInput are filled in and submitted, and the
     * auto-read message is shown instead of the empty-code message.
     */
    private var autoVerify: Boolean = false

    /**
     * Holds at most one timer, because startResendTimer cancels the previous one before replacing
     * it.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is fetched against the activity, so its LiveData can hold values from earlier
     * in the activity. It is lazy, so the first access must come after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: IvrLoginViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(IvrLoginViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_mobile_verification

    override fun createViewBinding(view: View): FragmentMobileVerificationBinding {
        return FragmentMobileVerificationBinding.bind(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Everything is set up inside this block, so a fragment without arguments gets no view
        // setup, observers or listeners.
        arguments?.run {
            mobileNumber = getString("mobile_number") ?: ""
            autoVerify = getBoolean("enable_auto_verify", false)
            setupView()
            observeOtpAutoFill()
            observeVerifyResult()
            setupClickListeners()
            observeLoginResult()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so viewModelFactory is ready before the lazy viewModel is first
        // used in onActivityCreated.
        ComponentHolder.createComponent().injectMobileVerification(this)
    }

    override fun onDestroyView() {
        // Cancelled before super so no further ticks or onFinish run against a torn-down view.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun setupClickListeners() {
        viewBinding?.run {
            etOtp.setOnDoneListener {
                NavigationEvents.trackVerifyOtpClick(ScreenName.MOBILE_NUMBER_VERIFICATION)
                verifyOtp()
            }
            btnSendCode.setOnClickListener {
                NavigationEvents.trackVerifyOtpClick(ScreenName.MOBILE_NUMBER_VERIFICATION)
                verifyOtp()
            }
            ivBack.setOnClickListener { activity?.finish() }
            tvReSend.setOnClickListener { requestOtp() }
        }
    }

    private fun getEnteredOtp(): String {
        return viewBinding?.etOtp?.text.toString()
    }

    private fun addIvrFragment() {
        // The child fragment is added only when the config flag is on; otherwise the container
        // stays empty.
        if (AppConfig.isIvrVerificationEnabled()) {
            addChildFragment(
                R.id.ivr_verification_container,
                IvrVerificationFragment()
            )
        }
    }

    private fun setupView() {
        viewBinding?.run {
            // The verify button starts disabled; OtpTextWatcher enables it once six characters are
            // entered.
            UiUtils.setButtonEnabled(btnSendCode, false)
            mobileNumber?.let {
                // The title combines the default country code string with the formatted number.
                textTitle.text = getString(R.string.default_country_code) +
                    UiUtils.formatMobileNo(it)
            }
            if (autoVerify) {
                tvOtpMessage.text = getString(R.string.otp_auto_desc)
            } else {
                tvOtpMessage.text = getString(R.string.error_empty_code)
            }
        }
        startResendTimer()
        addIvrFragment()
        viewModel.userResult.observe(viewLifecycleOwner) {
            handleVerifyResponse(it?.body)
        }

        viewBinding?.run {
            // The watcher is attached here, after the initial state is set.
            etOtp.addTextChangedListener(OtpTextWatcher(this))
        }
    }

    private fun openMultiClaimActivity() {
        val intent = Intent(context, MultiClaimActivity::class.java)
        // CLEAR_TASK together with NEW_TASK replaces the whole task, so back navigation cannot
        // return to the login flow.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("mobile_number", mobileNumber)
        startActivity(intent)
        activity?.finish()
    }

    private fun observeLoginResult() {
        viewModel.ivrResult.observe(viewLifecycleOwner) {
            handleLoginResponse(it?.body)
            dismissLoadingDialog()
        }
    }

    private fun observeOtpAutoFill() {
        viewModel.mobileNumberInput.observe(viewLifecycleOwner) {
            if (autoVerify)
                fillOtp(it)
        }
    }

    private fun observeVerifyResult() {
        // Observed with the activity lifecycle rather than viewLifecycleOwner, so the callback can
        // fire while the view is gone; handleLoginResponse returns early in that case.
        viewModel.mobileVerificationResult.observe(activity as LifecycleOwner) {
            handleLoginResponse(it?.body)
        }
    }
    private fun fillOtp(otp: String?) {
        // Needs at least six characters. performClick sends the code through the same button path
        // as a manual tap, including the analytics event.
        if (otp != null && otp.length >= 6) {
            viewBinding?.run {
                etOtp.setText(otp)
                btnSendCode.performClick()
            }
        }
    }

    private fun requestOtp() {
        // Skipped silently when the fragment is detached; with no network only a toast is shown.
        if (context != null && activity != null) {
            if (isNetworkAvailable) {
                showMessage(getString(R.string.progress_requesting_otp))
                viewModel.submitReferral(
                    mobileNumber.toString(),
                    ""
                )
            } else {
                showToast(getString(R.string.check_data))
            }
        }
    }

    private fun startResendTimer() {
        viewBinding?.run {
            resendGroup.gone()
            autoReadGroup.visible()
        }
        countDownTimer?.cancel()
        // 120000 ms is two minutes, ticking every 500 ms, so the label refreshes twice a second.
        countDownTimer = OtpCountDownTimer(
            120000L,
            500L,
            this
        ).apply { start() }
    }

    /**
     * Holds a strong reference to the fragment, which is why the timer is cancelled in
     * onDestroyView and on success.
     */
    class OtpCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val fragment: MobileVerificationFragment
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Example: with 95400 ms left, seconds is 95, which formats as "01:35".
            val seconds = millisUntilFinished / 1000
            fragment.viewBinding?.run {
                tvOtpProgress.text = String.format(
                    "%02d:%02d", seconds / 60, seconds % 60
                )
            }
        }

        override fun onFinish() {
            fragment.viewBinding?.run {
                resendGroup.visible()
                tvDivider.gone()
                autoReadGroup.gone()
            }
            // requireActivity throws if the fragment is no longer attached when the timer ends.
            fragment.showToast(fragment.requireActivity().getString(R.string.could_not_verify_mobile_number))
            NavigationEvents.trackVerificationCodeExpire(
                ScreenName.MOBILE_NUMBER_VERIFICATION
            )
        }
    }

    private fun openDashboard() {
        val intent = Intent(context, DashboardActivity::class.java)

        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        activity?.finish()
    }

    private fun verifyOtp() {
        val otp = getEnteredOtp()
        // The code is validated before the progress message; an invalid code only produces a
        // toast.
        if (InputValidator.isValidOtp(otp)) {
            showMessage(getString(R.string.progress_verifying_otp))
            mobileNumber?.let {
                viewModel.submitMobileVerification(it, getEnteredOtp())
            }
        } else {
            showToast("Please enter valid OTP")
        }
    }

    private fun handleVerifyResponse(response: OtpResponse?) {
        dismissLoadingDialog()
        response?.run {
            AppPreferences.appMobileVerified = getStatus()
            // Status 3 means a code was sent: its message is shown and the countdown restarts. Any
            // other status finishes the activity after showing the message. The raw status is
            // stored as the verified flag in both cases.
            if (getStatus() == 3) {
                NavigationEvents.trackSendCodeSuccess(component)
                getMessage()?.let { showToast(it) }
                startResendTimer()
            } else {
                NavigationEvents.trackSendCodeFailure(component)
                getMessage()?.let { showToast(it) }
                activity?.finish()
            }
        }
    }

    private fun handleLoginResponse(response: OtpResponse?) {
        // Guards against callbacks from the activity-scoped observer after the fragment has left.
        if (activity == null || !isAdded) {
            return
        }
        dismissLoadingDialog()
        val prefs = AppPreferences
        if (response == null && isAdded) {
            showToast(getString(R.string.something_went_wrong))
            return
        }
        response?.run {
            // Status 1 is success. It stops the timer, stores the user key (an empty string when
            // absent), the user and the first owned business, starts chat and analytics setup, and
            // saves all owned businesses before choosing where to go.
            if (getStatus() == 1) {
                NavigationEvents.trackVerificationCodeSuccess(ScreenName.MOBILE_NUMBER_VERIFICATION)
                countDownTimer?.cancel()
                countDownTimer = null
                prefs.setUserKey(getUserKey() ?: "")
                getUser()?.run {
                    prefs.saveUser(this)
                }
                firstOwnedBusiness()?.let {
                    prefs.saveBusiness(it)
                }
                ChatHelper.startFirebaseInit()
                App.getInstance().setAnalyticsUserProperty()
                getOwnedBusinesses()?.let {
                    viewModel.saveBusinesses(it)
                }
                // A positive stored business id opens the dashboard; zero or a negative id goes to
                // the multi-claim screen with the mobile number.
                if (prefs.businessId > 0L) {
                    openDashboard()
                } else {
                    openMultiClaimActivity()
                }
            } else {
                // The failure event and toast happen only when the response carries a message. The
                // activity result is still set to cancelled either way, and the activity stays
                // open.
                getMessage()?.let {
                    NavigationEvents.trackVerificationCodeFailure(
                        ScreenName.MOBILE_NUMBER_VERIFICATION
                    )
                    showToast(it)
                    Timber.w("Toast issue")
                }
                activity?.setResult(Activity.RESULT_CANCELED)
            }
        }
    }

    class OtpTextWatcher(private val binding: FragmentMobileVerificationBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            val otp = editable.toString()
            // The button is enabled only at exactly six characters; for example, five or seven
            // characters leave it disabled.
            UiUtils.setButtonEnabled(binding.btnSendCode, otp.length == 6)
        }
    }
}
