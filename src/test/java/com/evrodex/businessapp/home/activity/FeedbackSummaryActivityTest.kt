package com.evrodex.businessapp.home.activity

import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackSummaryActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The screen asks the backend for the feedback on today's leads and shows its counts. */
    @Test
    fun showsTheFeedbackCountsOfTheBusinessLeads() {
        AppPreferences.businessId = 5001
        val activity = Robolectric.buildActivity(FeedbackSummaryActivity::class.java).setup().get()
        val scrap = activity.findViewById<TextView>(R.id.tv_scrap_count)
        await { !scrap.text.isNullOrEmpty() }
        assertEquals("1", scrap.text.toString())
        assertEquals("0", activity.findViewById<TextView>(R.id.tv_feedback_count).text.toString())
    }
}
