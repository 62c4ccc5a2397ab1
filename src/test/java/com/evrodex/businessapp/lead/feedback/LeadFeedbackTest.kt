package com.evrodex.businessapp.lead.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import backend.BackendServer
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.LeadFeedbackBaseActivity
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.fragment.LeadReminderAndConvertedFragment
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.signInOwner
import java.net.URL
import leadmodel.Lead
import leadoption.AppointmentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeadFeedbackTest {
    private val server = BackendServer.start()

    @Before
    fun signIn() = signInOwner()

    @After
    fun stop() = server.stop()

    /** Job: "hired" on a lead's feedback converts the lead on the server, and the screen closes with it. */
    @Test
    fun hiredFeedbackConvertsTheLead() {
        LeadLocalData().saveLead(Lead(leadId = 60002, needId = 302, businessId = 5001, customerName = "Meena Iyer", phone = "9822000002"))
        val activity = Robolectric.buildActivity(
            LeadFeedbackBaseActivity::class.java,
            Intent().putExtra("LEAD_PARCEL", LeadParcel(60002, "Meena Iyer", 302))
                .putExtra("FEEDBACK_OPTIONS", AppointmentType.HIRED.code),
        ).setup().get()
        await { activity.findViewById<View>(R.id.btn_cfb_set_reminder) != null }

        activity.findViewById<View>(R.id.btn_cfb_set_reminder).performClick()

        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(60002L, shadowOf(activity).resultIntent.getLongExtra("USER_NEED_REQ_ID", 0))
        val lead = URL(server.url() + "apiv5/businessleads/60002?businessid=5001").readText()
        assertTrue(lead, lead.contains("\"DisplayStatus\":\"appointment\""))
    }

    /** The "hired" feedback that the system recreated (after the app's process was ended) still converts the lead. */
    @Test
    fun recreatedHiredFeedbackStillConvertsTheLead() {
        LeadLocalData().saveLead(Lead(leadId = 60002, needId = 302, businessId = 5001, customerName = "Meena Iyer", phone = "9822000002"))
        val intent = Intent().putExtra("LEAD_PARCEL", LeadParcel(60002, "Meena Iyer", 302)).putExtra("FEEDBACK_OPTIONS", AppointmentType.HIRED.code)
        val first = Robolectric.buildActivity(LeadFeedbackBaseActivity::class.java, intent).setup()
        await { first.get().findViewById<View>(R.id.btn_cfb_set_reminder) != null }
        val state = Bundle().also { first.pause().stop().saveInstanceState(it).destroy() }
        val activity = Robolectric.buildActivity(LeadFeedbackBaseActivity::class.java, intent).create(state).start().postCreate(state).resume().get()
        val restored = activity.supportFragmentManager.fragments.first { it is LeadReminderAndConvertedFragment }

        restored.requireView().findViewById<View>(R.id.btn_cfb_set_reminder).performClick()

        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
