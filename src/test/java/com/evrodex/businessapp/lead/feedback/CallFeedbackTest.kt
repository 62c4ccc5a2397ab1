package com.evrodex.businessapp.lead.feedback

import android.content.Intent
import android.view.View
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.ui.activity.CallFeedbackActivity
import com.evrodex.businessapp.lead.ui.activity.SetAppointmentActivity
import com.evrodex.businessapp.tools.await
import leadmodel.Lead
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CallFeedbackTest {

    /** Job: after a call, "converted" on the feedback sheet opens the appointment screen for that lead and closes. */
    @Test
    fun convertedLeadGoesOnToItsAppointment() {
        LeadLocalData().saveLead(Lead(leadId = 60002, needId = 302, businessId = 5001, customerName = "Meena Iyer", phone = "9822000002"))
        val activity = Robolectric.buildActivity(CallFeedbackActivity::class.java, Intent().putExtra("NEED_ID", 60002L)).setup().get()
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOne) != null }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOne).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SetAppointmentActivity::class.java.name, opened.component?.className)
        assertEquals("60002", opened.getStringExtra("ID"))
        assertEquals("Meena Iyer", opened.getParcelableExtra<LeadParcel>("LEAD_PARCEL")?.customerName)
        assertTrue(activity.isFinishing)
    }
}
