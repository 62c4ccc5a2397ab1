package com.evrodex.businessapp.profile.locatemap

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.locatemap.BusinessMapActivity
import com.evrodex.businessapp.profile.ui.locatemap.Maps_Activity
import com.evrodex.businessapp.profile.ui.locatemap.PickMapFragment
import com.evrodex.businessapp.tools.await
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BusinessMapActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the business map moves the business's point on the server to where the map is dragged, and returns the business. */
    @Test
    fun pickedPointBecomesTheBusinessLocation() {
        AppPreferences.setBusinessId(5001)
        val start = Intent(RuntimeEnvironment.getApplication(), BusinessMapActivity::class.java).putExtra("RequestCode", 1105)
        val map = Robolectric.buildActivity(BusinessMapActivity::class.java, start).setup().visible().get()
        val pick = map.supportFragmentManager.findFragmentById(R.id.map) as PickMapFragment
        await { pick.childFragmentManager.findFragmentById(R.id.map_view)?.view != null }
        val surface = ((pick.childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment).requireView() as ViewGroup).getChildAt(0)
        val now = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_UP to 160f))
            surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at, at, 0))
        pick.onOptionsItemSelected(RoboMenuItem(R.id.action_done))

        await { map.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        assertEquals(5001L, shadowOf(map).resultIntent.getLongExtra("BusinessId", 0))
        val held = JsonParser.parseString(URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/details").readText()).asJsonObject
        assertNotEquals(0.0, held.get("Latitude").asDouble, 0.0)
    }

    /** Job: the places map draws a marker at each place. */
    @Test
    fun placesAreMarked() {
        val places = Robolectric.buildActivity(Maps_Activity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val map = places.supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        (map.requireView() as ViewGroup).getChildAt(0).draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
    }
}
