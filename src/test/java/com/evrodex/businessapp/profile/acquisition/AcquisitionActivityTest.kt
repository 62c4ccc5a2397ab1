package com.evrodex.businessapp.profile.acquisition

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.acquisition.activitys.AcquisitionActivity
import com.evrodex.businessapp.profile.ui.acquisition.fragments.AcquisitionGstFragment
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AcquisitionActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the acquisition link opens the form on the business details; Next goes on to the GST step of the campaign. */
    @Test
    fun linkOpensTheFormAndNextGoesToTheGstStepOfTheCampaign() {
        AppPreferences.setBusinessId(5001)
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().acquisitionUri).putExtra("Acquisition_Campaign_Id", 9001L)
        val form = startFromLink<AcquisitionActivity>(link)
        assertEquals(form.getString(R.string.business_details), form.title)
        form.findViewById<Button>(R.id.btn_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, form.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertEquals(form.getString(R.string.gst_details), form.title)
        assertEquals(View.GONE, form.findViewById<View>(R.id.ll_bottom).visibility)
        val gst = form.supportFragmentManager.fragments.filterIsInstance<AcquisitionGstFragment>().single()
        assertEquals(9001L, gst.requireArguments().getLong("CAMPAIGN_ID"))
    }

    /** The exit question on the business details, asked as the phone turns, goes away rather than come back blank. */
    @Test
    fun exitQuestionDoesNotComeBackBlankWhenThePhoneTurns() {
        AppPreferences.setBusinessId(5001)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().acquisitionUri).putExtra("Acquisition_Campaign_Id", 9001L)
        val form = Robolectric.buildActivity(AcquisitionActivity::class.java, link).setup()
        form.get().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(form.get().supportFragmentManager.findFragmentByTag("activation_exit"))
        form.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(form.get().supportFragmentManager.findFragmentByTag("activation_exit"))
    }
}
