package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactSupportActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The support link opens contact support; "Raise a ticket" raises one on the backend and the history lists it. */
    @Test
    fun supportLinkRaisesATicket() {
        AppPreferences.businessId = 5001
        AppPreferences.setAppUserId(101)
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().supportUri).setPackage(app.packageName)
        val screen = startFromLink<ContactSupportActivity>(link)
        screen.findViewById<Button>(R.id.button).performClick()
        await { ShadowToast.getTextOfLatestToast()?.startsWith("Ticket 1 is raised") == true }
        val tickets = URL(System.getProperty(BackendServer.URL_PROPERTY) + "apiv2/tickets?BusinessId=101&page=1&size=10").readText()
        assertTrue(tickets, tickets.contains("\"TicketId\":1"))

        val again = Robolectric.buildActivity(ContactSupportActivity::class.java, link).setup().get()
        await { (again.findViewById<RecyclerView>(R.id.rv_tickets)?.adapter?.itemCount ?: 0) == 1 }
    }
}
