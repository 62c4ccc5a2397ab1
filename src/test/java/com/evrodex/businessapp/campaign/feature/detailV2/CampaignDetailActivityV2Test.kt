package com.evrodex.businessapp.campaign.feature.detailV2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.postJson
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import resource.ResourceStatus
import java.net.URL
import com.evrodex.businessapp.tools.seedLeads

@RunWith(RobolectricTestRunner::class)
class CampaignDetailActivityV2Test {
    private val server = BackendServer.start()

    @Before
    fun signIn() = AppPreferences.setBusinessId(5001) // the signed-in business, which owns campaign 9001

    @After
    fun stop() = server.stop()

    /**
     * Opens the link and waits until the screen settles: the campaign list loads the campaign's details a second time,
     * and their answer sets the tabs up anew, so a tab's fragment is read only after that.
     */
    private fun open(tab: String, recreate: Boolean = false): CampaignDetailActivityV2 {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getCampaignTabUri("9001", tab))
        val activity = Robolectric.buildActivity(CampaignDetailActivityV2::class.java, link).setup().apply { if (recreate) recreate() }.get()
        await { activity.text(R.id.tv_campaign_id) == "9001" && ShadowDialog.getLatestDialog()?.isShowing != true }
        return activity
    }

    private fun CampaignDetailActivityV2.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    private fun CampaignDetailActivityV2.page() = findViewById<ViewPager>(R.id.view_pager)

    /** The campaign link with a tab opens the screen on that tab, with the campaign that the backend keeps. */
    @Test
    fun campaignLinkOpensOnItsTab() {
        val activity = open("balance")
        await { activity.page().adapter != null }
        assertEquals("Campaign ID: 9001", activity.title)
        assertEquals("Free listing", activity.text(R.id.tv_package_name)) // campaign 9001's package in seed.json
        assertEquals(seedLeads(5001).size.toString(), activity.text(R.id.tv_lead_count)) // the leads of business 5001
        assertEquals("₹4,999", activity.text(R.id.tv_package_amount)) // its one payment, with one rupee sign
        assertEquals("BALANCE", activity.page().adapter!!.getPageTitle(activity.page().currentItem))
    }

    /** The balance tab lists the campaign's payments; its deducted chip lists what its leads cost instead. */
    @Test
    fun balanceTabListsPaymentsThenDeductions() {
        val activity = open("balance")
        await { activity.page().adapter != null }
        val balance = activity.supportFragmentManager.fragments.filterIsInstance<EvrodexBalanceFragment>().single()
        val list = balance.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount) // payment PAY-31001
        balance.requireView().findViewById<Chip>(R.id.cp_deducted).performClick()
        await { list.adapter!!.javaClass.simpleName == "DeductionHistoryAdapter" && list.adapter!!.itemCount == 2 } // deductions D-502 and D-501
    }

    /** The services tab lists the campaign's services and adds a recommended one that the user ticks. */
    @Test
    fun servicesTabAddsARecommendedService() {
        val activity = open("services")
        await { activity.page().adapter != null }
        val services = activity.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().single().requireView()
        val list = services.findViewById<RecyclerView>(R.id.rvServiceList)
        val recommended = services.findViewById<RecyclerView>(R.id.rvRecommendedServiceList)
        await { (list.adapter?.itemCount ?: 0) == 2 && (recommended.adapter?.itemCount ?: 0) > 0 } // the 2 needs of Plumbers
        // the first card: Water Tank Cleaning (its need Overhead tank cleaning), beside Plumbers under Home Services
        recommended.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recommended.layout(0, 0, 1080, recommended.measuredHeight)
        val card = recommended.findViewHolderForAdapterPosition(0)!!.itemView
        card.findViewById<CheckBox>(R.id.cb_one).performClick()
        card.findViewById<TextView>(R.id.btnAdd).performClick()
        await { list.adapter!!.itemCount == 3 }
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Overhead tank cleaning"))
    }

    /** A recommended service ticked before the user looks at another tab is still added once the user is back. */
    @Test
    fun tickedServiceIsAddedAfterATabSwitch() {
        val activity = open("services")
        await { activity.page().adapter != null }
        val services = activity.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().single().requireView()
        val list = services.findViewById<RecyclerView>(R.id.rvServiceList)
        val recommended = services.findViewById<RecyclerView>(R.id.rvRecommendedServiceList)
        await { (list.adapter?.itemCount ?: 0) == 2 && (recommended.adapter?.itemCount ?: 0) > 0 }
        recommended.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recommended.layout(0, 0, 1080, recommended.measuredHeight)
        val card = recommended.findViewHolderForAdapterPosition(0)!!.itemView
        card.findViewById<CheckBox>(R.id.cb_one).performClick()
        activity.page().currentItem = 1 // the earnings tab, then back to the services
        activity.page().currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        card.findViewById<TextView>(R.id.btnAdd).performClick()
        await { list.adapter!!.itemCount == 3 }
    }

    /** A service added from a tab that the screen then drops is still added, and its answer finds no tab to speak on. */
    @Test
    fun addedServiceOutlivesItsDroppedTab() {
        val activity = open("services")
        await { activity.page().adapter != null }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().single()
        val recommended = fragment.requireView().findViewById<RecyclerView>(R.id.rvRecommendedServiceList)
        await { (recommended.adapter?.itemCount ?: 0) > 0 }
        recommended.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        recommended.layout(0, 0, 1080, recommended.measuredHeight)
        val card = recommended.findViewHolderForAdapterPosition(0)!!.itemView
        card.findViewById<CheckBox>(R.id.cb_one).performClick()
        card.findViewById<TextView>(R.id.btnAdd).performClick()
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        await { URL(server.url() + "apiv2/campaigns/9001/services").readText().contains("Overhead tank cleaning") }
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } // the add's answer reaches the app
    }

    /**
     * Pulling the services tab down with nothing ticked shows the campaign's services anew, here one added meanwhile;
     * also once the tab is recreated (turned, or restored after the process died).
     */
    @Test
    fun refreshWithNothingTickedReloadsTheServices() {
        val activity = open("services", recreate = true)
        await { activity.page().adapter != null }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvServiceList)
        await { (list.adapter?.itemCount ?: 0) == 2 }
        postJson(server.url() + "apiv2/campaigns/9001/services", """{"CampaignId":9001,"NeedIds":[3021]}""")
        fragment.onRefresh()
        await { list.adapter!!.itemCount == 3 }
    }

    /** A paid owner whose business has no campaign is shown that it has none, not a list asked for again and again. */
    @Test
    fun businessWithoutCampaignsShowsNoCampaigns() {
        AppPreferences.setBusinessId(5002) // a business of seed.json without campaigns
        AppPreferences.setAppUserId(102)
        AppPreferences.setNumberOfCampaigns(1) // signed in as a paid owner
        val activity = Robolectric.buildActivity(CampaignDetailActivityV2::class.java).setup().get()
        await { activity.page().visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_no_campaigns).visibility)
    }

    /** A subscription cancelled meanwhile is no longer offered for cancelling once the user comes back to the screen. */
    @Test
    fun cancelledSubscriptionLeavesTheOverflowMenu() {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().getCampaignUri("9001"))
        val controller = Robolectric.buildActivity(CampaignDetailActivityV2::class.java, link).setup()
        val summary = ViewModelProvider(controller.get())[CampaignDetailViewModel::class.java].campaignSummary
        await { summary.value?.data?.CampaignDeliverable?.SubscriptionId == "SUB-9001" }
        postJson(server.url() + "apiv2/campaigns/subscription/cancel", """{"CampaignId":9001,"BusinessId":5001,"SubscriptionId":"SUB-9001"}""")
        controller.pause().stop().restart().start().resume() // back from another screen: the summary loads anew
        await { summary.value?.status == ResourceStatus.SUCCESS && summary.value?.data?.CampaignDeliverable?.SubscriptionId.isNullOrEmpty() }
        controller.get().findViewById<View>(R.id.iv_overflow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val items = ArrayList<View>().also { WindowManagerGlobal.getInstance().windowViews.last().findViewsWithText(it, "Cancel subscription", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(items.isEmpty())
    }
}
