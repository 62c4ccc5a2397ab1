package com.evrodex.businessapp.profile.polygon

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.polygon.CustomPolygonActivity
import com.evrodex.businessapp.profile.ui.polygon.PolygonActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PolygonActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the polygon link shows the city's localities by distance; serving all of them is saved on the server. */
    @Test
    fun servingAllLocalitiesIsSaved() {
        AppPreferences.setBusinessId(5001)
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().polygonLocalityUri)
        val activity = Robolectric.buildActivity(PolygonActivity::class.java, intent).setup().get()
        await { activity.findViewById<View>(R.id.seekBarLayout).visibility == View.VISIBLE }

        activity.findViewById<CheckBox>(R.id.cb_select_all).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val map = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/polygons").readText()
        assertFalse(map, map.contains("\"isSelected\":\"false\""))
    }

    /** Job: on the custom shapes screen, switching to a line buffer sets its radius to the bar's minimum. */
    @Test
    fun aLineBufferStartsAtTheBarsMinimum() {
        AppPreferences.setBusinessId(5001)
        val activity = Robolectric.buildActivity(CustomPolygonActivity::class.java).setup().get()
        await { activity.findViewById<TextView>(R.id.seek_bar_min).text.isNotEmpty() }

        activity.findViewById<View>(R.id.ibLineBuffer).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals(0, activity.findViewById<SeekBar>(R.id.sbRadius).progress)
        assertEquals("1.0" + activity.getString(R.string.km_distance), activity.findViewById<TextView>(R.id.seekbar_progress_tv).text.toString())
    }
}
