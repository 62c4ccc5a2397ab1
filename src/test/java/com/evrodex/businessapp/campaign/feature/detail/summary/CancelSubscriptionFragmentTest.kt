package com.evrodex.businessapp.campaign.feature.detail.summary

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CancelSubscriptionFragmentTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Confirming the cancel stops the campaign's subscription on the server, which the confirmation reports. */
    @Test
    fun confirmingCancelsTheSubscription() {
        AppPreferences.setBusinessId(5001) // the signed-in business, which owns campaign 9001
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CancelSubscriptionFragment().apply {
            arguments = Bundle().apply { putLong("campaignid", 9001); putString("subscriptionId", "SUB-9001") }
        }.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes).performClick()
        fun message() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.alertMsg)?.text?.toString()
        await { !message().isNullOrEmpty() }
        assertEquals("The subscription of campaign 9001 is cancelled", message())
    }
}
