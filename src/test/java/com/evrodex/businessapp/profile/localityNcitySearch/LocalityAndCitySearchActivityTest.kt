package com.evrodex.businessapp.profile.localityNcitySearch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.localityNcitySearch.LocalityAndCitySearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalityAndCitySearchActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The city link opens the search; a typed name finds the city on the backend, and the pick goes back to the caller. */
    @Test
    fun typedCityIsFoundAndPickedCityIsReturned() {
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().localityCitySearchUri)
        val activity = Robolectric.buildActivity(LocalityAndCitySearchActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.etSearch).setText("pun")
        val cities = activity.findViewById<RecyclerView>(R.id.rvCity)
        val deadline = System.currentTimeMillis() + 10_000
        while ((cities.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }
        cities.measure(0, 0)
        cities.layout(0, 0, 1000, 1000)
        assertEquals(1, cities.adapter!!.itemCount)
        cities.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Pune", shadowOf(activity).resultIntent.getStringExtra("SELECTED_CITY"))
    }
}
