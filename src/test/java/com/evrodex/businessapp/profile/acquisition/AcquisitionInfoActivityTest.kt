package com.evrodex.businessapp.profile.acquisition

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.data.AppPreferences
import backend.BackendServer
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.dialog.GenericDialog
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.acquisition.activitys.AcquisitionInfoActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.communication.lib.features.screenshare.service.ExternalVideoInputService
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AcquisitionInfoActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The info link with the owner already on a call: "Share" shows the after-call steps; Proceed asks the backend to tell the executive. */
    private fun shareAndProceed(businessId: Long): AcquisitionInfoActivity {
        AppPreferences.setBusinessId(businessId)
        AppPreferences.setCustomerId(7001)
        AppPreferences.setAppUserId(101)
        ShadowSettings.setCanDrawOverlays(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().acquisitionInfoUri)
        val info = startFromLink<AcquisitionInfoActivity>(link)
        val startCall = info.findViewById<Button>(R.id.btnStartCall)
        await { startCall.hasOnClickListeners() }
        val steps = info.findViewById<LinearLayout>(R.id.llSteps)
        assertEquals(info.resources.getTextArray(R.array.acquisition_info_array).size, steps.childCount)

        startCall.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = info.supportFragmentManager.findFragmentByTag("generic") as GenericDialog
        dialog.requireView().findViewById<Button>(R.id.btn_secondary).performClick()   // "Share"
        val proceed = info.findViewById<Button>(R.id.btnProceed)
        assertEquals(View.VISIBLE, proceed.visibility)
        assertEquals(info.resources.getTextArray(R.array.acquisition_info_after_call).size, steps.childCount)
        proceed.performClick()
        return info
    }

    /**
     * Job: the acquisition info link; the executive told on the backend is in the screen-share channel when the owner
     * joins it; the owner allows the screen capture, and the acquisition form opens for the business's campaign.
     */
    @Test
    fun shareMeetsTheExecutiveAndOpensTheFormOfTheCampaign() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ExternalVideoInputService::class.java),
            Robolectric.buildService(ExternalVideoInputService::class.java).create().get().onBind(null)) // bound as the device would
        val info = shareAndProceed(5001)
        await { shadowOf(info).peekNextStartedActivity() != null }   // the executive joined: the screen capture is asked
        shadowOf(info).receiveResult(shadowOf(info).nextStartedActivity, Activity.RESULT_OK, Intent())   // the owner taps Start now

        val form = shadowOf(info).nextStartedActivity
        assertEquals(BusinessUrls().acquisitionUri, form.data)
        assertEquals(9001L, form.getLongExtra("Acquisition_Campaign_Id", 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse((ShadowDialog.getLatestDialog() as MaterialDialog).isShowing)   // no wait for an executive who is there
    }

    /** A business with no campaign to activate: the backend refuses to notify, and the owner is told. */
    @Test
    fun nothingToActivateIsRefused() {
        shareAndProceed(5002)
        await { ShadowToast.getTextOfLatestToast() == "Failed to send notification" }
    }
}
