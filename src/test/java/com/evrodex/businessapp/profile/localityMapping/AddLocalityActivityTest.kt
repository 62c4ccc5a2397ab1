package com.evrodex.businessapp.profile.localityMapping

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.localityMapping.addLocalityV2.AddLocalityActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AddLocalityActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the localities within the least distance of the business are listed, and Next saves them as served. */
    @Test
    fun localitiesWithinTheDistanceAreSavedAsServed() {
        AppPreferences.setBusinessId(5001)
        val activity = Robolectric.buildActivity(AddLocalityActivity::class.java).setup().get()
        val localities = activity.findViewById<RecyclerView>(R.id.rvLocality)
        await { (localities.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, localities.adapter!!.itemCount) // Kothrud; Aundh is 6 km away

        activity.findViewById<Button>(R.id.btnNext).performClick()
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/locality-mapping?userId=0").readText()
        assertTrue(saved, saved.contains("\"name\":\"Kothrud\"") && !saved.contains("Aundh"))
    }
}
