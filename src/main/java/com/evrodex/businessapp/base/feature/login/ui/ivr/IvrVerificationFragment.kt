/*
 * Runs a phone-call check of the user's mobile number. A call-back is requested through the shared
 * view model. The incoming call from a configured IVR number is caught, ended, and compared with
 * the newest call log entry before the verification body is posted. Two receivers are registered
 * in onViewCreated and unregistered in onDestroyView, and the match runs on a coroutine that waits
 * three seconds on the IO dispatcher before reading the log. mobileNumber is read from the
 * activity intent and used by both the request and the verify step.
 */
package com.evrodex.businessapp.base.feature.login.ui.ivr

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.CallLog
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.inject.CallBroadcastReceiver
import app.inject.onRequestPermissionsResult as handlePermissionsResult
import app.inject.requestPermissionsIfNeeded
import app.login.viewmodel.IvrLoginViewModel
import auth.model.IvrBody
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentPhoneCallVerificationBinding
import com.evrodex.businessapp.base.feature.common.extensions.showShortToast
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import di2.ComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The view model is obtained from the activity, so any other fragment of the same activity that
 * asks for IvrLoginViewModel gets this same instance and its phoneCallResult.
 */
class IvrVerificationFragment : BaseFragment3<FragmentPhoneCallVerificationBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_phone_call_verification

    /**
     * Filled in by the component in onAttach; the lazy viewModel below must not be read before
     * then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays empty when the intent has no "mobile_number", and requestCallBack then sends nothing.
     */
    private var mobileNumber: String = ""
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[IvrLoginViewModel::class.java]
    }
    private val phoneStateReceiver = CallBroadcastReceiver()
    /**
     * Acts only on an incoming call-start broadcast whose number ends in one of the configured IVR
     * numbers; every other broadcast on this action is ignored.
     */
    private val callStartReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val incomingPhoneNumber: String = intent.getStringExtra("number") ?: ""
            val isIncoming = intent.getBooleanExtra("isIncoming", false)
            if (intent.action == "CallReceiver.CALL_START_EVENT" && isIncoming) {
                if (matchesCallVerificationNumber(incomingPhoneNumber)) {
                    // Hang up the verification call, then compare it with the latest call log entry
                    hangUpCall()
                    showMessage("Please wait..", false)
                    // matchesCallVerificationNumber already required at least 10 characters, so
                    // this cut works; for example "+911234567890" gives "1234567890".
                    val incomingNo = incomingPhoneNumber.substring(incomingPhoneNumber.length - 10)
                    lifecycleScope.launch(Dispatchers.Main) {
                        var lastCallPhNo = ""
                        withContext(Dispatchers.IO) {
                            // Waits three seconds off the main thread before the log is queried,
                            // so that the call just ended has time to appear as the newest entry.
                            delay(3000)
                            lastCallPhNo = readLastCallNumber()
                        }
                        Timber.d("Last # from call log: %s, Incoming no: %s", lastCallPhNo, incomingNo)
                        // Both sides are ten-digit tails. readLastCallNumber returns "" when there
                        // is no recent entry, and that never equals a ten-digit incomingNo, so
                        // this case ends in the failure toast.
                        if (lastCallPhNo == incomingNo) {
                            verifyIvrNumber(lastCallPhNo)
                        } else {
                            // The coroutine can resume after the view is hidden, so the dialog is
                            // only dismissed while the fragment is visible.
                            if (isVisible) {
                                dismissLoadingDialog()
                            }
                            "Unable to verify your mobile number..".showShortToast(requireContext())
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the last ten digits are compared, so prefixes do not matter: "+911234567890" and
     * "01234567890" both become "1234567890". A null number, or one shorter than 10 characters,
     * gives false.
     */
    private fun matchesCallVerificationNumber(incomingPhoneNumber: String?): Boolean {
        val ivrNumbers = AppConfig.getCallVerificationIvrNumbers()
        val incomingNo = incomingPhoneNumber?.takeIf { it.length >= 10 }?.run {
            this.substring(this.length - 10)
        }
        return incomingNo?.run { ivrNumbers.contains(this) } ?: false
    }

    // Ends the ongoing call through the hidden ITelephony interface
    private fun hangUpCall() {
        try {
            // If there is no activity, this cast throws. The catch below turns that into a log
            // line, and the call is not ended.
            val telephonyService: TelephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Reflection reads getITelephony from the runtime class of the manager and then
            // endCall from the returned interface; setting isAccessible allows the non-public
            // members to be invoked.
            val telephonyClass = Class.forName(telephonyService.javaClass.name)
            val methodGetITelephony = telephonyClass.getDeclaredMethod("getITelephony")
            methodGetITelephony.isAccessible = true
            val telephonyInterface = methodGetITelephony.invoke(telephonyService)
            val telephonyInterfaceClass = Class.forName(telephonyInterface.javaClass.name)
            val methodEndCall = telephonyInterfaceClass.getDeclaredMethod("endCall")
            methodEndCall.isAccessible = true
            methodEndCall.invoke(telephonyInterface)

        } catch (e: Exception) {
            // A failure is only logged. The receiver still goes on to read the call log.
            Timber.e(e.message, "Failed to hangup the call...:")
        }
    }

    private fun setupObservers() {
        viewModel.run {
            // A successful call-back request keeps the dialog up with a waiting message. Any other
            // result, including null, closes the dialog.
            phoneCallResult.observe(viewLifecycleOwner) { response ->
                if (response?.isSuccessful == true) {
                    showMessage("Waiting for call..")
                } else {
                    dismissLoadingDialog()
                }
            }
        }
        getViewBinding()?.run {
            requestCallbackBtn.setOnClickListener {
                requestPermissionsIfNeeded()
            }

            // Passing the measured root layout width on once the layout is done
            rootLayout.viewTreeObserver.run {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Remeasures with the current width and an unbounded height before the
                        // measured width is passed on.
                        rootLayout.measure(
                            rootLayout.measuredWidth, View.MeasureSpec.makeMeasureSpec(
                                0, View.MeasureSpec.UNSPECIFIED
                            )
                        )
                        setWidth(rootLayout.measuredWidth)
                        // The observer taken before the view was attached is dead by now; the view's current one holds this listener
                        val viewTreeObserver = rootLayout.viewTreeObserver
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Pairs the user's number with the ten-digit IVR number taken from the log and sets the result
     * as the view model's ivrBody.
     */
    fun verifyIvrNumber(ivrNo: String) {
        showMessage("Verifying mobile number..")
        viewModel.ivrBody.value =
            IvrBody(
                mobileNo = mobileNumber,
                ivrNo = ivrNo
            )
    }

    fun requestCallBack() {
        // The length check alone rejects the empty string. A shorter number gets only a debug log,
        // and no message is shown to the user.
        if (mobileNumber.isNotEmpty() && mobileNumber.length >= 10) {
            showMessage("Requesting call back..")
            viewModel.phoneCallInput.value = mobileNumber
        }
        else {
            Timber.d(Exception("In-valid mobile number"))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated first reads viewModel through the lazy
        // delegate.
        ComponentHolder.createComponent().injectIvrVerification(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the two registrations in onViewCreated, so each view creation registers both
        // receivers once and each destruction removes them.
        activity?.unregisterReceiver(phoneStateReceiver)
        activity?.unregisterReceiver(callStartReceiver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and the results on to the handler imported from app.inject.
        handlePermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the mobile number from intent
        activity?.intent?.extras?.run {
            mobileNumber = getString("mobile_number") ?: ""
        }
        // setup Observers
        setupObservers()
        // Register phone state receiver
        activity?.registerReceiver(phoneStateReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        activity?.registerReceiver(callStartReceiver, IntentFilter("CallReceiver.CALL_START_EVENT"))
    }

    // Returns the last 10 digits of the latest call log number if that call was within the last minute
    @SuppressLint("MissingPermission")
    fun readLastCallNumber(): String {
        val callLogUri: Uri = CallLog.Calls.CONTENT_URI
        val projection = arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE)
        var managedCursor: Cursor? = null
        try {
            // The sort clause adds "limit 1", so only the newest row comes back. Any exception
            // from the query is caught below, and the method then returns "".
            managedCursor = activity?.contentResolver?.query(callLogUri, projection, null, null, "${CallLog.Calls.DATE} DESC limit 1;")
            managedCursor?.run {
                val number: Int = getColumnIndex(CallLog.Calls.NUMBER)
                val type: Int = getColumnIndex(CallLog.Calls.TYPE)
                val date: Int = getColumnIndex(CallLog.Calls.DATE)
                if (moveToFirst()) {
                    val phNumber = getString(number)
                    val callType = getString(type)
                    val callDate: Long = getLong(date)
                    Timber.d("phNo: %s, type: %s, date: %s", phNumber, callType, DateUtil.formatMillis(callDate, "yyyy-MM-dd HH:mm:ss"))
                    // Example: if now is 1,000,000 ms, the cutoff is 940,000. A call dated 950,000
                    // passes, while one dated 930,000 is only logged and leads to "".
                    val before1Minute = System.currentTimeMillis() - 60_000

                    if (callDate > before1Minute) {
                        close()
                        // Keeps the last ten digits so that the value has the same form as
                        // incomingNo in the receiver.
                        return phNumber.run { substring(this.length - 10) }
                    } else {
                        Timber.d("1 min ago: %s", DateUtil.formatMillis(before1Minute, "yyyy-MM-dd HH:mm:ss"))
                        Timber.d("call log Date: %s", DateUtil.formatMillis(callDate, "yyyy-MM-dd HH:mm:ss"))
                        Timber.d(Exception("Last call is not within 1 min"))
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        } finally {
            // Closes the cursor on every path, including the exception path and the path where the
            // call is too old.
            managedCursor?.close()
        }
        return ""
    }

    override fun createViewBinding(view: View): FragmentPhoneCallVerificationBinding = FragmentPhoneCallVerificationBinding.bind(view)
}
