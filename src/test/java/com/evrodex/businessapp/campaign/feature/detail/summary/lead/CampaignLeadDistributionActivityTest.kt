package com.evrodex.businessapp.campaign.feature.detail.summary.lead

import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.evrodex.businessapp.campaign.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.evrodex.businessapp.tools.seedLeads
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class CampaignLeadDistributionActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    private fun intent() = Intent(RuntimeEnvironment.getApplication(), CampaignLeadDistributionActivity::class.java)
        .putExtra("campaignid", 9001L).putExtra("CampaignStartDate", "02 Nov 2026")

    /** The lead distribution of a campaign shows its leads of all time and lists them by need. */
    @Test
    fun showsTheCampaignLeadsByNeed() {
        val activity = Robolectric.buildActivity(CampaignLeadDistributionActivity::class.java, intent()).setup().get()
        fun total() = activity.findViewById<TextView>(R.id.totalLead)?.text?.toString()
        await { !total().isNullOrEmpty() }
        assertEquals(seedLeads(5001).size.toString(), total()) // the leads of business 5001
        assertEquals(3, activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.needList).adapter!!.itemCount) // 3 needs
    }

    /** Once the screen is recreated, the lead distribution it restores is still the campaign's. */
    @Test
    fun recreatedScreenKeepsTheCampaign() {
        val activity = Robolectric.buildActivity(CampaignLeadDistributionActivity::class.java, intent()).setup().recreate().get()
        val restored = activity.supportFragmentManager.fragments.first() // the one the system recreated
        fun total() = restored.view?.findViewById<TextView>(R.id.totalLead)?.text?.toString()
        await { !total().isNullOrEmpty() }
        assertEquals(seedLeads(5001).size.toString(), total())
    }

    /** The flex lead overview, recreated with its screen (turned, or restored after the process died), still counts its campaign's leads. */
    @Test
    fun flexOverviewKeepsItsCampaignWhenRecreated() {
        val controller = Robolectric.buildActivity(CampaignLeadDistributionActivity::class.java, intent()).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, FlexLeadOverviewFragment.newInstance(9001)).commitNow()
        val activity = controller.recreate().get()
        await { activity.findViewById<TextView>(R.id.total_service_received)?.text?.toString() == seedLeads(5001).size.toString() }
    }
}
