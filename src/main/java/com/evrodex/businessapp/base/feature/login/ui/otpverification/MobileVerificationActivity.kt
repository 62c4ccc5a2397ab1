/*
 * Hosts the mobile verification screen and reads the one-time code from SMS through Play services'
 * SMS Retriever. onCreate shows MobileVerificationFragment and passes on the launch extras. Each
 * onStart creates a new SMSBroadcastReceiver and makes this activity its listener. It registers
 * the receiver on the application context for SMS_RETRIEVED_ACTION, then starts the retriever.
 * onStop clears and unregisters the receiver, so registration follows the visible lifecycle. A
 * delivered code goes to IvrLoginViewModel.submitMobileNumber.
 */
package com.evrodex.businessapp.base.feature.login.ui.otpverification

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityMobileVerificationBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.base.feature.smsreceiver.SMSBroadcastReceiver
import app.analytics.ScreenName
import app.login.viewmodel.IvrLoginViewModel
import di2.ComponentHolder
import timber.log.Timber
import javax.inject.Inject

@SuppressLint("Registered")
class MobileVerificationActivity :
        BaseCoordinatorActivityV2<ActivityMobileVerificationBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>(),
        SMSBroadcastReceiver.SmsRetrieverListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so it is only valid after injectMobileVerificationActivity has set viewModelFactory in
     * onCreate.
     */
    private val viewModel
            by lazy {
                ViewModelProvider(this, viewModelFactory).get(IvrLoginViewModel::class.java)
            }

    private var smsReceiver: SMSBroadcastReceiver? = null
    private var smsListener: SMSBroadcastReceiver.SmsRetrieverListener? = null

    /**
     * Called through the listener set in onStart, with the code extracted from the SMS.
     */
    override fun onCodeReceived(otp: String) {
        smsReceiver?.let { smsBroadcastReceiver ->
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(
                    smsBroadcastReceiver
                )
        }
        // The code is passed to the view model unchanged.
        viewModel.submitMobileNumber(otp)
    }

    override fun onTimeout() {
        Timber.e("OTP TimeOut")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        ComponentHolder.createComponent().injectMobileVerificationActivity(this)
        val extras = intent.extras
        // Without extras no fragment is added, and the container stays empty.
        extras?.let {
            val mobileNumber = extras["mobile_number"]
            Timber.i("mobile_number : %s", mobileNumber)
            val fragment = MobileVerificationFragment()
            // The whole bundle, including "mobile_number", becomes the fragment's arguments.
            fragment.arguments = it
            setFragment(R.id.main_container, fragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is made on every start, so a stop and start cycle never reuses an
        // unregistered one.
        smsReceiver = SMSBroadcastReceiver()
        smsListener = this
        smsReceiver?.setListener(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the application context, so onStop must unregister it on that same
        // context.
        applicationContext.registerReceiver(smsReceiver, intentFilter)
        // Started only after the receiver is registered, so the retrieved-SMS broadcast has
        // somewhere to go.
        startSmsRetriever()
    }

    override fun onStop() {
        super.onStop()
        // The listener is cleared first, so the stopped activity gets no further callbacks.
        smsReceiver?.clearListener()
        smsReceiver?.let { applicationContext.unregisterReceiver(it) }
        // Nulling the field makes the safe calls in onCodeReceived and the next onStop skip the
        // old receiver.
        smsReceiver = null
        smsListener = null
    }

    /**
     * Success and failure are only logged; a failed start leaves manual entry as the only way to
     * verify.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            Timber.d("V2 Otp Successfully Fetched ")
        }
        task.addOnFailureListener {
            Timber.d("V2 Otp Failed ")
        }
    }

    override fun inflateContentBinding(inflatedView: View): ActivityMobileVerificationBinding {
        return ActivityMobileVerificationBinding.bind(inflatedView)
    }

    override fun getContentLayoutRes(): Int = R.layout.activity_mobile_verification

    override fun getScreenName(): ScreenName = ScreenName.MOBILE_NUMBER_VERIFICATION
}
