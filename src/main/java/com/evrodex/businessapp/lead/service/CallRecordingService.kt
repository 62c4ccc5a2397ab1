package com.evrodex.businessapp.lead.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.service.BaseForegroundService
import com.evrodex.businessapp.lead.receivers.CallRecorder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CallRecordingService : BaseForegroundService() {

    override fun getLabel(): String = onCallLabel

    private val onCallLabel = App.app.getString(R.string.on_call)

    private var phoneNumber = ""

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        filter.addAction("action.call.recording.stop")
        // Not exported, so only broadcasts sent from inside this app can stop a recording.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(callRecordingReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(callRecordingReceiver, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the receiver lives exactly as long as the
        // service.
        unregisterReceiver(callRecordingReceiver)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        intent?.let {
            val extras = intent.extras
            // A missing number becomes an empty string, which starts no recording and is only
            // logged.
            phoneNumber = extras?.getString(STATE_INCOMING_NUMBER) ?: ""
            if (phoneNumber.isNotEmpty()) {
                startRecorder(phoneNumber)
            } else {
                Timber.d(Exception("phone-no not found"))
            }
        }
        // When the service is restarted after being killed, the intent may be null; then nothing
        // is started.
        return START_STICKY
    }

    private fun startRecorder(phone: String) {
        // Start failures are logged only, and the service stays running.
        GlobalScope.launch {
            try {
                CallRecorder.startRecording(phone)
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }

    // Stops the recording once the recorded call duration is broadcast.
    private val callRecordingReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Broadcasts without a duration are ignored; an unreadable duration is treated as 0.
            if (intent.hasExtra("call_rec_duration")) {
                val extras = intent.extras
                stopRecorder(
                    duration = extras?.getInt(
                        "call_rec_duration",
                        0
                    ) ?: 0
                )
            }
        }
    }

    private fun stopRecorder(duration: Int) {
        GlobalScope.launch {
            try {
                CallRecorder.stopRecording(duration)
                Timber.d("Call Recording stopped..")
                // The service stops itself whether or not stopping the recorder succeeded.
                stopSelf()
            } catch (ex: Exception) {
                Timber.d(ex)
                stopSelf()
            }
        }
    }

    companion object {
        const val STATE_INCOMING_NUMBER = "phone_no"
    }
}
