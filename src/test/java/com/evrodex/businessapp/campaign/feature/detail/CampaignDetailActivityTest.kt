package com.evrodex.businessapp.campaign.feature.detail

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import app.analytics.ScreenId
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.campaign.R
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.campaign.feature.detail.summary.CampaignSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import com.evrodex.businessapp.tools.seedLeads
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.postJson
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class CampaignDetailActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The campaign link opens the detail screen, whose summary tab shows the campaign's package and its leads. */
    @Test
    fun campaignLinkShowsTheCampaignSummary() {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getCampaignUri("9001"))
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, link).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()
        await { !text(R.id.packageName).isNullOrEmpty() }
        assertEquals("Campaign ID: 9001", activity.title)
        assertEquals("Free listing", text(R.id.packageName)) // campaign 9001's package in seed.json
        assertEquals(seedLeads(5001).size.toString(), text(R.id.totalLead)) // the leads of its business
    }

    /** The summary tab shows the package's monthly investment. */
    @Test
    fun campaignSummaryShowsTheMonthlyInvestment() {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getCampaignUri("9001"))
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, link).setup().get()
        fun text() = activity.findViewById<TextView>(R.id.investmentCount)?.text?.toString()
        await { !text().isNullOrEmpty() }
        assertEquals("₹4,999", text()) // campaign 9001's monthly investment in seed.json
    }

    /** A paused campaign's summary says when it resumes, its hour in 12-hour time beside the AM/PM mark. */
    @Test
    fun pausedCampaignShowsItsResumeTime() {
        val resume = LocalDateTime.of(2099, 1, 10, 15, 30, 5).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
        postJson(server.url() + "apiv2/campaigns/pause",
            """{"CampaignId":9001,"BusinessId":5001,"IsClear":false,"ToDate":"${resume.toLocalDateTime()}","Reason":"Out of station"}""")
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getCampaignUri("9001"))
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, link).setup().get()
        fun resumeText() = activity.findViewById<TextView>(R.id.campaignPauseEndDateTv)?.text?.toString()
        await { !resumeText().isNullOrEmpty() }
        assertEquals("Campaign resume 10 Jan 2099 03:30 PM", resumeText())
    }

    /** The link's services tab lists the services of the campaign: its business's sub category with its needs. */
    @Test
    fun servicesTabListsTheCampaignServices() {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getCampaignTabUri("9001", "services"))
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, link).setup().get()
        fun services() = activity.findViewById<ExpandableListView>(R.id.expandableList)?.expandableListAdapter
        await { (services()?.groupCount ?: 0) > 0 }
        assertEquals(1, services()!!.groupCount) // Plumbers, the sub category of business 5001
        assertEquals(2, services()!!.getChildrenCount(0)) // its 2 needs in profile-catalog.json
    }

    private fun campaign(isActive: Boolean) = Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity::class.java)
        .putExtra("campaignid", 9001L).putExtra("isPPAX", false).putExtra("is_active", isActive)

    /** The category that opened the screen reaches its summary tab. */
    @Test
    fun summaryTabGetsTheOpeningCategory() {
        val intent = campaign(true).putExtra("FROM_ACTIVITY", ScreenId.HOME)
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
        val summary = activity.supportFragmentManager.fragments.first { it is CampaignSummaryFragment }
        assertEquals(ScreenId.HOME, summary.requireArguments().getSerializable("category"))
    }

    /** An archived campaign's summary offers no cancelling of its subscription, also once the screen is recreated. */
    @Test
    fun archivedCampaignStaysArchivedOnRecreation() {
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, campaign(false)).setup().recreate().get()
        await { !activity.findViewById<TextView>(R.id.packageName)?.text.isNullOrEmpty() }
        val menu = RoboMenu(activity)
        activity.supportFragmentManager.fragments.first { it is CampaignSummaryFragment }.onCreateOptionsMenu(menu, activity.menuInflater)
        assertFalse(menu.findItem(R.id.action_cancel_subscription).isVisible) // campaign 9001 has subscription SUB-9001
    }

    /** An active flex plan whose expiry is more than 30 days away offers no package change yet. */
    @Test
    fun flexPlanFarFromExpiryOffersNoPackageChange() {
        val intent = campaign(true).putExtra("campaignid", 9003L) // seed.json's flex plan 9003 ends in 2099
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
        await { activity.findViewById<View>(R.id.flexGroup)?.visibility == View.VISIBLE }
        await { activity.findViewById<View>(R.id.btn_upgrade_package).visibility == View.GONE }
    }

    /** A flex campaign's improve-lead sheet adds needs: with none ticked, adding asks for a need, not a lead. */
    @Test
    fun flexCampaignSheetAsksForANeed() {
        val intent = campaign(true).putExtra("campaignid", 9003L)
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
        await { activity.findViewById<View>(R.id.flexGroup)?.visibility == View.VISIBLE } // seed.json's campaign 9003 is flex
        activity.findViewById<View>(R.id.btnAddSuggestedAttribute).performClick()
        val message = (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text?.toString()
        assertEquals(activity.getString(R.string.campaign_no_need_search_shortcut), message)
    }
}
