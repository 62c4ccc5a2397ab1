package com.evrodex.businessapp.campaign.feature.detail.ordersettlement

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import model.SettlementOrder
import session.UserSession
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class OrderSettlementFragmentTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()


    /** With no orders settled yet, the settlement tab offers the payment program; its banner joins the business to it. */
    @Test
    fun bannerJoinsThePaymentProgram() {
        AppPreferences.setAppUserId(101) // the owner of business 5001
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getCampaignTabUri("9001", "settlement summary"))
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, link).setup().get()
        fun banner() = activity.findViewById<View>(R.id.ll_banner)
        await { banner()?.visibility == View.VISIBLE }
        banner()!!.performClick()
        await { UserSession.paymentProgramId != 0L }
        assertEquals(12001L, UserSession.paymentProgramId) // the program id that the server gives business 5001
    }

    /** A pending list shows its own orders, though another list was made after it. */
    @Test
    fun pendingListKeepsItsOwnOrders() {
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java).setup().get()
        val first = AdvancePaymentsFragment.newInstance(mutableListOf(SettlementOrder(1, "Asha", 500.0, "UPI", "Delivered", 1, "Processing")))
        AdvancePaymentsFragment.newInstance(mutableListOf())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, first).commitNow()
        assertEquals(1, first.requireView().findViewById<RecyclerView>(R.id.rvAdvancePayments).adapter?.itemCount)
    }
}
