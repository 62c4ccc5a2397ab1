package com.evrodex.businessapp.profile.postad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.postad.PostAdLocalityActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostAdLocalityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a lead distance of 3 km from Kothrud lists only Kothrud (Aundh is some 6 km off); Back hands the ticked localities back. */
    @Test
    fun theLocalitiesWithinTheDistanceAreListedAndReturned() {
        AppPreferences.setBusinessId(5001)
        val extras = Bundle().apply {
            putLong("CITY_ID", 1)
            putInt("DISTANCE", 3)
            putLong("LOCALITY_ID", 11)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PostAdLocalityActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(PostAdLocalityActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLocality)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter?.itemCount)

        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("IS_LOCALITY_ADDED", false))
    }
}
