package com.evrodex.businessapp.home.fragment

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.evrodex.businessapp.tools.seedLeads
import com.evrodex.businessapp.tools.withStatus
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class LeadStatsFragmentTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The card loads the business's lead counts from the backend and shows those of the default period (a week). */
    @Test
    fun leadCardShowsTheCountsOfTheBusinessLeads() {
        AppPreferences.businessId = 5001
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LeadStatsFragment()).commitNow()
        val total = activity.findViewById<TextView>(R.id.total_leads_count)
        await { !total.text.isNullOrEmpty() }
        val week = seedLeads(5001).filter { it.get("DaysAgo").asInt < 7 }
        assertEquals(week.size.toString(), total.text.toString())
        assertEquals(week.withStatus("priority").toString(), activity.findViewById<TextView>(R.id.priority_lead_count).text.toString())
        assertEquals(week.withStatus("jobdone").toString(), activity.findViewById<TextView>(R.id.job_done_count).text.toString())
    }
}
