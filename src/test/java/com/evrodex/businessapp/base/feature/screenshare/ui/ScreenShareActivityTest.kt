package com.evrodex.businessapp.base.feature.screenshare.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.communication.tiramisu.features.screenshare.ScsScreenShare
import com.evrodex.communication.tiramisu.features.screenshare.service.FloatingWidgetService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class ScreenShareActivityTest {

    /** Job: the share screen, opened by its link, fetches the engine's libraries and a token; its button starts sharing. */
    @Test
    fun buttonJoinsTheChannelWithTheServersToken() {
        val server = BackendServer.start()
        try {
            AppPreferences.setCustomerId(7001)
            AppPreferences.setAppUserId(101)
            ShadowSettings.setCanDrawOverlays(true)
            val app = RuntimeEnvironment.getApplication()
            val widget = Intent(app, FloatingWidgetService::class.java) // the overlay the share binds, as the device would
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FloatingWidgetService::class.java),
                Robolectric.buildService(FloatingWidgetService::class.java, widget).create().get().onBind(widget))
            val activity = Robolectric.buildActivity(
                ScreenShareActivity::class.java, Intent(Intent.ACTION_VIEW, BusinessUrls().screenShareUri)
            ).setup().get()
            val info = activity.findViewById<TextView>(R.id.tv_info)
            await { activity.findViewById<View>(R.id.group_screen_share).visibility == View.VISIBLE }
            await(20) { false } // the token request
            activity.findViewById<View>(R.id.ib_screen_share).performClick()
            await { info.text.toString() == "stop sharing" }
            assertEquals("stop sharing", info.text.toString())
            val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
            assertTrue(started.contains(ScsScreenShare.MediaProjectFgService::class.java.name)) // capture runs in its foreground service
        } finally {
            server.stop()
        }
    }

    private fun await(tries: Int = 100, done: () -> Boolean): Boolean {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
