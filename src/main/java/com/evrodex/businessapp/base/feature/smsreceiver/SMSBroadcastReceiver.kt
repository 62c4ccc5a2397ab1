/*
 * Receives SMS Retriever broadcasts and passes either a six-digit code or a timeout to the
 * listener given to setListener. clearListener drops that listener, after which a code or timeout
 * broadcast reaches no one.
 */
package com.evrodex.businessapp.base.feature.smsreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSBroadcastReceiver : BroadcastReceiver() {

    private var listener: SmsRetrieverListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // Status codes other than SUCCESS and TIMEOUT, and a missing status, match no branch
            // of the when and do nothing.
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            when (smsRetrieverStatus?.getStatusCode()) {
                CommonStatusCodes.SUCCESS -> {
                    val messageBody =
                        extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "")
                    if (listener != null) {
                        messageBody?.let { msg ->
                            listener?.onCodeReceived(
                                extractCode(6, msg) ?: ""
                            )
                        }
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    listener?.onTimeout()
                }
            }
        }
    }

    fun setListener(receiver: SmsRetrieverListener) {
        this.listener = receiver
    }

    fun clearListener() {
        listener = null
    }

    /**
     * Builds the pattern from digitCount on each call; find scans left to right and group returns
     * only the first match.
     */
    private fun extractCode(digitCount: Int, message: String): String? {
        val matcher = Pattern.compile("[0-9]{$digitCount}").matcher(message)
        return if (matcher.find()) {
            matcher.group()
        } else null
    }

    interface SmsRetrieverListener {
        fun onCodeReceived(code: String)
        fun onTimeout()
    }
}
