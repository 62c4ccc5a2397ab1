package com.evrodex.businessapp.lead.feedback

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.ui.activity.SendQuoteActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.signInOwner
import java.net.URL
import leadmodel.Lead
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendQuoteTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a quote is sent to a lead and kept on the server; an amount under 10 is refused. */
    @Test
    fun quoteIsSentToTheLead() {
        signInOwner()
        LeadLocalData().saveLead(Lead(leadId = 60002, needId = 302, businessId = 5001, customerName = "Meena Iyer", needName = "Bathroom fitting"))
        val activity = Robolectric.buildActivity(
            SendQuoteActivity::class.java,
            Intent().putExtra("LEAD_PARCEL", LeadParcel(60002, "Meena Iyer", 302)),
        ).setup().get()
        await { activity.findViewById<TextView>(R.id.quoteName).text.toString() == "Meena Iyer" }
        val amount = activity.findViewById<EditText>(R.id.quoteAmount)

        amount.setText("9")
        activity.findViewById<View>(R.id.btnSubmitQuote).performClick()
        assertNotNull(amount.error)

        amount.setText("1500")
        activity.findViewById<EditText>(R.id.quoteDescription).setText("Tiles and fitting")
        activity.findViewById<View>(R.id.btnSubmitQuote).performClick()
        await { activity.isFinishing }
        val stored = URL(server.url() + "apiv5/businessleads/60002?businessid=5001").readText()
        assertTrue(stored, stored.contains("\"Quote\":1500.0"))
    }
}
