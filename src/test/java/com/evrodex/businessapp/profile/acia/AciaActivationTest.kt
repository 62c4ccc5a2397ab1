package com.evrodex.businessapp.profile.acia

import android.content.Intent
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.acia.AciaIntroActivity
import com.evrodex.businessapp.profile.ui.acia.AciaStepsActivity
import com.evrodex.businessapp.profile.ui.acia.AciaSuccessActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.clickWhenReady
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AciaActivationTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the acia link opens the intro; the steps show the business and its services, and Activate activates its campaign. */
    @Test
    fun theLinkLeadsThroughTheStepsToActivation() {
        AppPreferences.setBusinessId(5001)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().aciaUri)
        val intro = startFromLink<AciaIntroActivity>(link)
        clickWhenReady(intro.findViewById<Button>(R.id.submitButton))

        val steps = Robolectric.buildActivity(AciaStepsActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        await { steps.findViewById<TextView>(R.id.tvRegisterBusinessName)?.text?.toString() == "Rao Plumbing Works" }
        await { (steps.findViewById<ExpandableListView>(R.id.expandableList)?.expandableListAdapter?.groupCount ?: 0) > 0 }
        steps.findViewById<Button>(R.id.btnActivate).performClick()
        val activation = shadowOf(steps).nextStartedActivity
        assertEquals(9001L, activation.getLongExtra("campaignid", 0))

        val success = Robolectric.buildActivity(AciaSuccessActivity::class.java, activation).setup().get()
        clickWhenReady(success.findViewById<Button>(R.id.submitButton))
        await { success.isFinishing }
        val status = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/acia/businesses/5001/status").readText()
        assertTrue(status, status.contains("\"Code\":3"))
    }

    /** A business with no campaign to activate is told so and the steps close. */
    @Test
    fun stepsCloseWithoutACampaign() {
        AppPreferences.setBusinessId(5004)
        val steps = Robolectric.buildActivity(AciaStepsActivity::class.java).setup().get()
        await { steps.isFinishing }
    }
}
