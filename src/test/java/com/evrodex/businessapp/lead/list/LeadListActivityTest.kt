package com.evrodex.businessapp.lead.list

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.service.InteractionSyncService
import com.evrodex.businessapp.lead.ui.activity.LeadListActivity
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.seedLeads
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LeadListActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the Leads link lists the business's new leads from the server, and a status tab filters them. */
    @Test
    fun leadsLinkListsNewLeadsAndTabsFilterByStatus() {
        AppPreferences.businessId = 5001
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri).putExtra("IS_FROM_BOTTOM_MENU", true)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(LeadListActivity::class.java.name, target)
        val activity = Robolectric.buildActivity(LeadListActivity::class.java, link).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

        assertEquals(newLeads, awaitNames(list, newLeads.size))
        activity.findViewById<TabLayout>(R.id.id_tabs).getTabAt(3)!!.select()
        val done = names(jobsDone)
        assertEquals(done, awaitNames(list, done.size))
    }

    /** Job: a date chip narrows the list to the leads of those days (the chips answer their group). */
    @Test
    fun dateChipNarrowsTheListToItsDays() {
        AppPreferences.businessId = 5001
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri).putExtra("IS_FROM_BOTTOM_MENU", true)
        val activity = Robolectric.buildActivity(LeadListActivity::class.java, link).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // the new leads come first, as the screen opens on them; the tab is then chosen
        assertEquals(newLeads, awaitNames(list, newLeads.size))
        activity.findViewById<TabLayout>(R.id.id_tabs).getTabAt(3)!!.select()
        assertTrue("Priya Nair" in awaitNames(list, jobsDone.size))
        activity.findViewById<View>(R.id.chp_seven_days).performClick()
        val week = names(jobsDone.filter { it.get("DaysAgo").asInt < 7 })
        assertEquals(week, awaitNames(list, week.size))
        assertTrue("Priya Nair" !in week)
    }

    /** Job: calling a new lead from its row dials the customer, and the stored call reaches the server through the sync service. */
    @Test
    fun callFromTheListIsReportedAndTheLeadAttempted() {
        AppPreferences.businessId = 5001
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri).putExtra("IS_FROM_BOTTOM_MENU", true)
        val activity = Robolectric.buildActivity(LeadListActivity::class.java, link).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitNames(list, 2)
        val row = list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, 0) }
        row.itemView.findViewById<View>(R.id.tv_call).performClick()

        assertEquals("tel:9822000001", shadowOf(app).nextStartedActivity.dataString)
        var sync: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (sync == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            sync = shadowOf(app).nextStartedService
            Thread.sleep(20)
        }
        assertEquals(InteractionSyncService::class.java.name, sync?.component?.className)
        Robolectric.buildService(InteractionSyncService::class.java, sync).create().startCommand(0, 1)
        while (LeadLocalData().hasPendingInteractions() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val lead = URL(System.getProperty(BackendServer.URL_PROPERTY) + "apiv5/businessleads/60001?businessid=5001").readText()
        assertTrue(lead, lead.contains("\"DisplayStatus\":\"attempted\""))
    }

    /** Job: pulling down the list that a link opened on a status loads its first page again, in place of the rows: each lead is listed once. */
    @Test
    fun pullToRefreshListsEachLeadOnce() {
        AppPreferences.businessId = 5001
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri).putExtra("filter", "50")
        val activity = Robolectric.buildActivity(LeadListActivity::class.java, link).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val done = names(jobsDone)
        assertEquals(done, awaitNames(list, done.size))
        var reloaded = false
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reloaded = true }
        })

        // what the pull-down gesture calls
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        await { reloaded }
        assertEquals(done.size, list.adapter!!.itemCount)
    }

    /** The new tab's lead names of the seed (its statuses, priority and callback). */
    private val newLeads = names(seedLeads(5001).filter { it.get("Status").asString in setOf("priority", "callback") })

    /** The job-done tab's leads of the seed (its status category, 50). */
    private val jobsDone = seedLeads(5001).filter { it.get("Status").asString in setOf("jobdone", "reviewed") }

    private fun names(leads: List<JsonObject>) = leads.map { it.get("CustomerName").asString }.toSet()

    /** The customer names on the list's rows once there are [count] of them (or after 10 s). */
    private fun awaitNames(list: RecyclerView, count: Int): Set<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var names = emptySet<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val rows = list.adapter!!
            names = (0 until rows.itemCount).mapNotNull { position ->
                val row = rows.createViewHolder(list, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }
                row.itemView.findViewById<TextView>(R.id.tv_user_name)?.text?.toString()
            }.toSet()
            if (names.size == count) break
            Thread.sleep(20)
        }
        return names
    }
}
