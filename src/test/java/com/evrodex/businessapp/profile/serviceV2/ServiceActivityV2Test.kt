package com.evrodex.businessapp.profile.serviceV2

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import com.evrodex.businessapp.tools.await
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceActivityV2Test {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the services link lists the needs the business offers, with the answer it chose shown on its need. */
    @Test
    fun servicesLinkListsTheOfferedNeedsWithTheirAnswers() {
        AppPreferences.setBusinessId(5001)
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().servicesUri)
        val activity = Robolectric.buildActivity(ServiceActivityV2::class.java, intent).setup().get()
        val rows = activity.findViewById<LinearLayout>(R.id.llDynamicLayout)
        await { rows.childCount > 0 }
        val needs = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvNeedName).text.toString() }
        assertEquals(listOf("Pipe leakage repair", "Tap fitting", "Overhead tank cleaning"), needs)
        val chosen = rows.getChildAt(0).findViewById<ChipGroup>(R.id.layoutQuestions)
        assertEquals("Homes", (chosen.getChildAt(0) as Chip).text.toString())
    }

    /** Job: during setup, Next shows once the business offers a service, so the setup can go on. */
    @Test
    fun duringSetupNextShowsOnceServicesAreListed() {
        AppPreferences.setBusinessId(5001)
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().servicesUri)
        val activity = Robolectric.buildActivity(ServiceActivityV2::class.java, intent).setup().get()
        await { activity.findViewById<LinearLayout>(R.id.llDynamicLayout).childCount > 0 }
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.btnNext).visibility)
    }
}
