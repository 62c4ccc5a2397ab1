package com.evrodex.businessapp.profile.onboarding

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.business.Business
import app.data.AppPreferences
import com.evrodex.businessapp.base.feature.common.core.db.AppDatabase
import java.util.concurrent.CompletableFuture
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.claim.ui.JDBusinessDetailActivity
import com.evrodex.businessapp.profile.ui.locatemap.PickMapFragment
import com.evrodex.businessapp.profile.ui.onboarding.address.CreateAddressActivity
import com.evrodex.businessapp.profile.ui.onboarding.createBusinessV2.CreateBusinessNameActivity
import com.evrodex.businessapp.profile.ui.onboarding.createBusinessV2.CreateBusinessSuccessActivity
import com.evrodex.businessapp.profile.ui.onboarding.createBusinessV2.CreateContactNameActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import com.google.android.gms.maps.SupportMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CreateBusinessTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /**
     * Job: "Add business" on the listing screen opens the businessInfo link; the name, the contact person and a point
     * picked on the map (its city and locality from the server) create the business, which the server then holds.
     */
    @Test
    fun newBusinessIsCreatedThroughTheThreeScreens() {
        AppPreferences.setAppUserId(101)
        AppPreferences.setBusinessId(0)
        CompletableFuture.runAsync {   // the listing found under the user's number, as the claim screen stores it
            AppDatabase.getInstance().claimDao().insertPreferences(Business(5003, "Sharma Electricals", cityName = "Nashik"))
        }.get()
        val listing = Robolectric.buildActivity(JDBusinessDetailActivity::class.java).setup().get()
        listing.findViewById<Button>(R.id.btnAddBusiness).performClick()
        val link = shadowOf(listing).nextStartedActivity
        val name = startFromLink<CreateBusinessNameActivity>(link)
        name.findViewById<Button>(R.id.btnBusinessNameNext).performClick()
        assertEquals(name.getString(R.string.error_business), name.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilBusinessName).error)
        name.findViewById<EditText>(R.id.etBusinessName).setText("Kumar Sweets")
        name.findViewById<Button>(R.id.btnBusinessNameNext).performClick()

        val contact = Robolectric.buildActivity(CreateContactNameActivity::class.java, shadowOf(name).nextStartedActivity).setup().get()
        contact.findViewById<EditText>(R.id.etContactName).setText("Ravi Kumar")
        contact.findViewById<Button>(R.id.btnContactNameNext).performClick()

        val next = shadowOf(contact).nextStartedActivity
        val address = Robolectric.buildActivity(CreateAddressActivity::class.java, next).setup().visible().get()
        ShadowDialog.getLatestDialog()?.dismiss()   // the choice of current location or search: the map is used instead
        val pick = address.supportFragmentManager.findFragmentByTag("pickMapFragment2") as PickMapFragment
        await { pick.childFragmentManager.findFragmentById(R.id.map_view)?.view != null }
        val surface = (pick.childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment).requireView()
        val surfaceView = (surface as android.view.ViewGroup).getChildAt(0)
        val myLocation = surface.findViewById<android.view.View>(2).layoutParams as android.widget.RelativeLayout.LayoutParams
        await { myLocation.rules[android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 }   // the fragment moves it to the bottom
        val now = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_MOVE to 220f, MotionEvent.ACTION_UP to 220f))
            surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at, at, 0))
        pick.onOptionsItemSelected(RoboMenuItem(R.id.action_done))

        val city = address.findViewById<TextView>(R.id.tv_city)
        await { city.text.isNotEmpty() }
        address.findViewById<EditText>(R.id.et_building_floor).setText("Shop 4, first floor")
        address.findViewById<Button>(R.id.btn_confirm_location).performClick()
        var success: Intent? = null   // the map's location permission request is started before it
        await { shadowOf(address).nextStartedActivity?.let { if (it.component != null) success = it }; success != null }
        assertEquals(CreateBusinessSuccessActivity::class.java.name, success?.component?.className)

        val id = AppPreferences.getBusinessId()
        assertTrue(id > 0)
        val held = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/$id/details").readText()
        assertTrue(held, held.contains("\"BusinessName\":\"Kumar Sweets\""))
        assertTrue(held, held.contains("\"Street\":\"Shop 4, first floor\"") && held.contains("\"City\":\"${city.text}\""))
    }
}
