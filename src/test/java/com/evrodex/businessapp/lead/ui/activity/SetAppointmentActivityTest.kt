package com.evrodex.businessapp.lead.ui.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import backend.BackendServer
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.openLeadDetail
import java.net.URL
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SetAppointmentActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: from a lead's detail the business picks the appointment's start and fixes it with the server; no start, no appointment. */
    @Test
    fun appointmentIsFixedFromTheLeadDetail() {
        val detail = openLeadDetail("60002")
        await { !detail.findViewById<TextView>(R.id.tv_jcr_status_des).text.isNullOrEmpty() }
        detail.findViewById<android.view.View>(R.id.cl_appointment).performClick()
        val opened = shadowOf(detail).nextStartedActivity
        val activity = Robolectric.buildActivity(SetAppointmentActivity::class.java, opened).setup().get()

        activity.findViewById<android.view.View>(R.id.btnSent).performClick()
        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.please_select_date) }

        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        activity.findViewById<android.view.View>(R.id.tv_from_date).performClick()
        await { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        await { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(10, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        activity.findViewById<android.view.View>(R.id.btnSent).performClick()

        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.appointment_fixed) }
        val day = "%04d-%02d-%02d".format(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH))
        val stored = URL(server.url() + "apiv5/businessleads/60002?businessid=5001").readText()
        assertTrue(stored, stored.contains("\"Slots\":[\"${day}T10:30:00 - ${day}T11:30:00\"]"))
        assertTrue(stored.contains("\"DisplayStatus\":\"appointment\""))
        await { activity.isFinishing }
    }
}
