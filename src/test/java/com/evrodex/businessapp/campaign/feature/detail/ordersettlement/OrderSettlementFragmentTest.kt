package com.evrodex.businessapp.campaign.feature.detail.ordersettlement

import android.content.Intent
import android.view.View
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
}
