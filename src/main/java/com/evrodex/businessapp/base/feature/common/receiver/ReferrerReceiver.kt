/*
 * Handles the install referrer broadcast: it first passes the intent to the analytics campaign
 * tracking receiver, then reads the referrer extra and URL-decodes it twice. The decoded value is
 * stored through ReferrerPrefs only when it begins with mobileno: in any letter case, and input
 * that will not decode is logged and dropped.
 */
package com.evrodex.businessapp.base.feature.common.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import prefs.ReferrerPrefs
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ReferrerReceiver : BroadcastReceiver() {
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent?) {
        Timber.tag("ReferrerReceiver").d("onReceive() called with: context = [$context], intent = [$intent]")

        val googleAnalytics = com.google.android.gms.analytics.CampaignTrackingReceiver()
        googleAnalytics.onReceive(context, intent)

        try {
            val referrerString = intent?.getStringExtra("referrer")

            if (referrerString.isNullOrBlank()) {
                return
            }

            var referrer = referrerString
            // Two decodes remove two levels of percent-encoding, so mobileno%253A12 becomes
            // mobileno%3A12 and then mobileno:12, which then passes the prefix check below.
            referrer = URLDecoder.decode(referrer, "UTF-8")
            referrer = URLDecoder.decode(referrer, "UTF-8")

            if (referrer.isNotBlank() && referrer.startsWith("mobileno:", ignoreCase = true)) {
                ReferrerPrefs.saveReferrerCode(referrer)
                Timber.i("Referrer code is $referrer")
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
