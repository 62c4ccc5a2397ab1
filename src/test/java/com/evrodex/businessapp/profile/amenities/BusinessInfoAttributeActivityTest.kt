package com.evrodex.businessapp.profile.amenities

import android.content.Intent
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.amenities.BusinessInfoAttributeActivity
import com.evrodex.businessapp.tools.await
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessInfoAttributeActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the businessInfo link lists the server's attribute groups; a checked amenity is saved on Done and the screen closes. */
    @Test
    fun checkedAmenityIsSavedOnDone() {
        AppPreferences.setBusinessId(5001)
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().businessInfoUri)
        val activity = Robolectric.buildActivity(BusinessInfoAttributeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        await { (list.adapter?.itemCount ?: 0) == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val amenities = list.getChildAt(0) as LinearLayout
        (amenities.getChildAt(1) as CheckBox).performClick() // Parking

        shadowOf(activity).clickMenuItem(R.id.action_done)
        await { activity.isFinishing }
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/info-attributes").readText()
        assertTrue(saved, saved.contains("\"id\":92011,\"name\":\"Parking\",\"selected\":true"))
    }
}
