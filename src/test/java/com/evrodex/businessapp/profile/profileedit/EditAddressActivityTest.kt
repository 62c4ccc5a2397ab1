package com.evrodex.businessapp.profile.profileedit

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.locatemap.LocateMapFragment
import com.evrodex.businessapp.profile.ui.profileedit.EditAddressActivity
import com.evrodex.businessapp.tools.await
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class EditAddressActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the point picked on the map gives the locality of the business's city, and Done saves it with the street. */
    @Test
    fun pickedLocalityIsSavedWithTheStreet() {
        AppPreferences.setBusinessId(5002)
        val activity = Robolectric.buildActivity(EditAddressActivity::class.java).setup().get()
        val street = activity.findViewById<EditText>(R.id.etBuildingNo)
        await { street.text.isNotEmpty() }
        assertEquals("4 Station Road, Pune", street.text.toString())

        val map = activity.supportFragmentManager.fragments.filterIsInstance<LocateMapFragment>().single()
        map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(18.5074, 73.8077))) } // Kothrud
        await { ShadowToast.getTextOfLatestToast() != null }

        street.setText("7 Lake Road")
        activity.findViewById<EditText>(R.id.etLandmarkNear).onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5002/details").readText()
        assertTrue(saved, saved.contains("\"Street\":\"7 Lake Road\"") && saved.contains("\"LocalityName\":\"Kothrud\""))
    }

    /** Job: a point picked in another city is refused, and Done does not save that point with the address. */
    @Test
    fun aPointInAnotherCityIsNotSaved() {
        AppPreferences.setBusinessId(5002)
        val activity = Robolectric.buildActivity(EditAddressActivity::class.java).setup().get()
        await { activity.findViewById<EditText>(R.id.etBuildingNo).text.isNotEmpty() }
        val map = activity.supportFragmentManager.fragments.filterIsInstance<LocateMapFragment>().single()
        map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(19.1136, 72.8697))) } // Andheri, Mumbai
        await { ShadowToast.showedToast(activity.getString(R.string.city_mis_match)) }

        activity.findViewById<EditText>(R.id.etLandmarkNear).onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { activity.isFinishing }
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5002/details").readText()
        assertFalse(saved, saved.contains("19.1136"))
    }
}
