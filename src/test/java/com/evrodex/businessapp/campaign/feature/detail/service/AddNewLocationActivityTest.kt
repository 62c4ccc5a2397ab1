package com.evrodex.businessapp.campaign.feature.detail.service

import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import backend.BackendServer
import com.evrodex.businessapp.campaign.R
import lib.campaign.module.core.entity.CityDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class AddNewLocationActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()


    /** A city chosen beside the campaign's own is added to the campaign. */
    @Test
    fun chosenCityIsAdded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddNewLocationActivity::class.java)
            .putParcelableArrayListExtra("user_selected_cities", arrayListOf(CityDetail(1, "Pune", 7, 9001)))
            .putExtra("campaignid", 9001L)
        val activity = Robolectric.buildActivity(AddNewLocationActivity::class.java, intent).setup().get()
        val states = activity.findViewById<ExpandableListView>(R.id.expd_state_view)
        await { states.expandableListAdapter?.groupCount == 1 } // the cities of seed.json are in one state
        states.expandableListAdapter.getChildView(0, 1, false, null, states).findViewById<View>(R.id.cbCheckCity).performClick()
        activity.findViewById<View>(R.id.submit_button).performClick()
        await { activity.isFinishing }
        assertEquals(activity.getString(R.string.cities_added_successfully), ShadowToast.getTextOfLatestToast())
    }
}
