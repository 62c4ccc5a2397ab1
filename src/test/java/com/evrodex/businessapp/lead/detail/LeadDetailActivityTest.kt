package com.evrodex.businessapp.lead.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.activity.LeadDetailActivity
import com.evrodex.businessapp.lead.ui.dialog.SendQuoteDialogFragment
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.openLeadDetail
import com.evrodex.businessapp.tools.signInOwner
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LeadDetailActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a lead link (a lead push opens one) shows that lead as the server has it, which then counts it as read. */
    @Test
    fun leadLinkShowsTheLeadFromTheServer() {
        val activity = openLeadDetail("60003")
        val status = activity.findViewById<TextView>(R.id.tv_jcr_status_des)
        val seen = { URL(server.url() + "apiv5/businessleads/60003?businessid=5001").readText().contains("\"IsSeenOrNot\":true") }
        await { !status.text.isNullOrEmpty() && seen() }
        assertEquals("appointment", status.text.toString())
        val summary = activity.findViewById<FrameLayout>(R.id.fl_need_summary).getChildAt(0) as TextView
        assertEquals("Sunil Patil", summary.text.toString())
        assertTrue(seen())
    }

    /** Job: on a loaded lead, the "Send qoute pm" button that its onClick handles opens the send-quote sheet. */
    @Test
    fun sendQuotePmOpensTheSendQuoteSheet() {
        val activity = openLeadDetail("60001")
        await { !activity.findViewById<TextView>(R.id.tv_jcr_status_des).text.isNullOrEmpty() }
        activity.findViewById<View>(R.id.btn_send_qoute_pm).performClick()
        await { activity.supportFragmentManager.fragments.any { it is SendQuoteDialogFragment } }
    }

    /** Recreated by the system (the phone turns), the send-quote sheet still sends the quote to its lead. */
    @Test
    fun recreatedSendQuoteSheetSendsTheQuoteToItsLead() {
        signInOwner()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getLeadUri("60001", "5001"))
        val screen = Robolectric.buildActivity(LeadDetailActivity::class.java, link).setup()
        await { !screen.get().findViewById<TextView>(R.id.tv_jcr_status_des).text.isNullOrEmpty() }
        screen.get().findViewById<View>(R.id.btn_send_qoute_pm).performClick()
        await { screen.get().supportFragmentManager.fragments.any { it is SendQuoteDialogFragment } }
        screen.recreate()
        val sheet = { screen.get().supportFragmentManager.fragments.filterIsInstance<SendQuoteDialogFragment>().firstOrNull()?.view }
        await { sheet() != null }
        sheet()!!.findViewById<EditText>(R.id.etQuotedAmt).setText("2500")
        sheet()!!.findViewById<View>(R.id.btn_give_quote).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        await { URL(server.url() + "apiv5/businessleads/60001?businessid=5001").readText().contains("\"Quote\":2500.0") }
    }
}
