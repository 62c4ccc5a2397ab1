package com.evrodex.businessapp.campaign.feature.detailV2

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.tools.await
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.evrodex.businessapp.tools.seedLeads
import com.evrodex.businessapp.tools.withStatus
import java.text.DecimalFormat

@RunWith(RobolectricTestRunner::class)
class InsightActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The insight screen, opened as the campaign screen's insight icon opens it. */
    private fun open(recreate: Boolean = false) = Robolectric.buildActivity(InsightActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), InsightActivity::class.java)
            .putExtra("campaignid", 9001L).putExtra("projectedLeads", 10)).setup().apply { if (recreate) recreate() }.get()

    private fun InsightActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    private val leads = seedLeads(5001)

    /** The lead summary tab counts the campaign's leads from the backend: the leads of business 5001, none scrapped. */
    @Test
    fun leadSummaryCountsTheCampaignLeads() {
        val activity = open()
        await { activity.text(R.id.tvLeadsCount) == leads.size.toString() }
        assertEquals(leads.size.toString(), activity.text(R.id.tvDistributedLeadsCount))
        assertEquals("0", activity.text(R.id.tvScrappedLeadsCount))
        assertEquals("10", activity.text(R.id.tvLeadsProjectCount))
    }

    /** Recreated (turned, or restored after the process died), the lead summary tab still shows its campaign and projection. */
    @Test
    fun leadSummaryKeepsItsCampaignWhenRecreated() {
        val activity = open(recreate = true)
        await { activity.text(R.id.tvLeadsCount) == leads.size.toString() }
        assertEquals("10", activity.text(R.id.tvLeadsProjectCount))
    }

    /** The ROI tab shows the campaign's conversion (its jobs done of its leads) and works out revenue and return from the user's figures. */
    @Test
    fun roiTabWorksOutRevenueAndReturn() {
        val activity = open()
        activity.findViewById<TabLayout>(R.id.tl_campaign).getTabAt(1)!!.select()
        val conversion = DecimalFormat("0.#").format(100.0 * leads.withStatus("jobdone", "reviewed") / leads.size)
        await { activity.text(R.id.averageConversion) == "$conversion %" }
        activity.findViewById<TextView>(R.id.customConversion).text = "50"
        activity.findViewById<TextView>(R.id.customEarnings).text = "600"
        // Its leads at 50 % and 600 an order; on the 300 that its two lead deductions cost: (revenue - 300) / 300
        val revenue = leads.size * 300
        assertEquals("$revenue", activity.text(R.id.customRevenue))
        assertEquals(DecimalFormat("0.#").format((revenue - 300) / 300.0), activity.text(R.id.customRoi))
    }

    /** Recreated, the ROI tab still works out revenue from its campaign's leads (the fields on screen keep their text anyway). */
    @Test
    fun roiTabKeepsItsCampaignWhenRecreated() {
        val activity = open(recreate = true)
        activity.findViewById<TabLayout>(R.id.tl_campaign).getTabAt(1)!!.select()
        activity.findViewById<TextView>(R.id.customConversion).text = "50"
        // typed again on each look, as the revenue is worked out when the figures change
        await { activity.findViewById<TextView>(R.id.customEarnings).text = "600"; activity.text(R.id.customRevenue) == "${leads.size * 300}" }
    }
}
