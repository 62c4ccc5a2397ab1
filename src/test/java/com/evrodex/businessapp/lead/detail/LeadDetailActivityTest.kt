package com.evrodex.businessapp.lead.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.activity.LeadDetailActivity
import com.evrodex.businessapp.lead.ui.dialog.SendQuoteDialogFragment
import com.evrodex.businessapp.tools.await
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeadDetailActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a lead link (a lead push opens one) shows that lead as the server has it, which then counts it as read. */
    @Test
    fun leadLinkShowsTheLeadFromTheServer() {
        AppPreferences.setAppUserId(101)
        AppPreferences.saveBearerToken("token-101")
        AppPreferences.setBusinessId(5001)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getLeadUri("60003", "5001"))
        val activity = Robolectric.buildActivity(LeadDetailActivity::class.java, link).setup().get()
        val status = activity.findViewById<TextView>(R.id.tv_jcr_status_des)
        val seen = { URL(server.url() + "apiv5/businessleads/60003?businessid=5001").readText().contains("\"IsSeenOrNot\":true") }
        val deadline = System.currentTimeMillis() + 10_000
        while ((status.text.isNullOrEmpty() || !seen()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("appointment", status.text.toString())
        val summary = activity.findViewById<FrameLayout>(R.id.fl_need_summary).getChildAt(0) as TextView
        assertEquals("Sunil Patil", summary.text.toString())
        assertTrue(seen())
    }

    /** Job: on a loaded lead, the "Send qoute pm" button that its onClick handles opens the send-quote sheet. */
    @Test
    fun sendQuotePmOpensTheSendQuoteSheet() {
        AppPreferences.setAppUserId(101)
        AppPreferences.saveBearerToken("token-101")
        AppPreferences.setBusinessId(5001)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getLeadUri("60001", "5001"))
        val activity = Robolectric.buildActivity(LeadDetailActivity::class.java, link).setup().get()
        await { !activity.findViewById<TextView>(R.id.tv_jcr_status_des).text.isNullOrEmpty() }
        activity.findViewById<View>(R.id.btn_send_qoute_pm).performClick()
        await { activity.supportFragmentManager.fragments.any { it is SendQuoteDialogFragment } }
    }
}
