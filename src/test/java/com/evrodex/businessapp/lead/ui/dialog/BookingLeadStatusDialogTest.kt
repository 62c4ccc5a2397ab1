package com.evrodex.businessapp.lead.ui.dialog

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import backend.BackendServer
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.openLeadDetail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookingLeadStatusDialogTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: from a lead's detail, where the business is, it picks a booking status, which the server keeps. */
    @Test
    fun bookingStatusIsReportedFromTheLeadDetail() {
        val detail = openLeadDetail("60003")
        await { !detail.findViewById<TextView>(R.id.tv_jcr_status_des).text.isNullOrEmpty() }
        // The phone knows where it is: the status is reported from there.
        shadowOf(detail.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val place = Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85; time = System.currentTimeMillis() }
        shadowOf(detail.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(place)

        detail.findViewById<View>(R.id.btn_booking_lead_status).performClick()
        val dialog = { detail.supportFragmentManager.findFragmentByTag("booking_status") as BookingLeadStatusDialog? }
        await { (dialog()?.view?.findViewById<RadioGroup>(R.id.rg_dbls)?.childCount ?: 0) == 4 }
        dialog()!!.requireView().findViewById<View>(3).performClick()

        await { ShadowToast.getTextOfLatestToast() == "Status updated successfully" }
        await { dialog() == null }
    }
}
