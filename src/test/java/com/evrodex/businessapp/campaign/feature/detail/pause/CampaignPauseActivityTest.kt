package com.evrodex.businessapp.campaign.feature.detail.pause

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CampaignPauseActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Pausing the campaign now for a reason is accepted by the server, and the screen closes with OK for the summary to reload. */
    @Test
    fun pauseNowIsSavedAndReturnsOk() {
        AppPreferences.setBusinessId(5001) // the signed-in business, which owns campaign 9001
        val intent = Intent(RuntimeEnvironment.getApplication(), CampaignPauseActivity::class.java).putExtra("campaignid", 9001L)
        val activity = Robolectric.buildActivity(CampaignPauseActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.radio_not_in_station).performClick()
        activity.findViewById<View>(R.id.radio_immediate).performClick()
        activity.window.decorView.apply { // a layout pass applies the groups' visibility
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        activity.findViewById<View>(R.id.btnPauseNow).performClick()
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(activity.getString(R.string.toast_campaign_pause_success), ShadowToast.getTextOfLatestToast())
    }
}
