package com.evrodex.businessapp.lead.feedback

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.activity.LeadFeedbackAutomationActivity
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.FeedbackV2Activity
import com.evrodex.businessapp.tools.signInOwner
import com.evrodex.businessapp.tools.startFromLink
import java.net.URL
import java.time.Duration
import java.util.Calendar
import leadoption.AppointmentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeedbackLinkTest {
    private val server = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        signInOwner()
        AppPreferences.setCustomerId(7001)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper, its clock going on (the pager lays out on frames), until [done] holds; fails after 10 s. */
    private fun awaitFrames(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(done())
    }

    private fun status(leadId: Long) = URL(server.url() + "apiv5/businessleads/$leadId?businessid=5001").readText()

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** Job: the lead feedback link opens the call feedback; a call back reminder set there is kept by the server. */
    @Test
    fun feedbackLinkSetsACallBackReminder() {
        val link = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().getFeedbackUri()).setPackage(app.packageName)
            .putExtra("UNR_ID", 60001L)
        val activity = startFromLink<FeedbackV2Activity>(link)
        val reminder = { activity.findViewById<ViewGroup>(R.id.fl_reminder) }
        awaitFrames { reminder()?.findViewById<View>(R.id.et_cfb_reminder) != null }

        reminder().findViewById<View>(R.id.et_cfb_reminder).performClick()
        awaitFrames { fragments(activity).any { it is DialogFragment && it.view != null } }
        val picker = fragments(activity).first { it is DialogFragment }.requireView()
        // two days on: the picker's time is now + 15 minutes, which may already fall on tomorrow
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        picker.findViewById<DatePicker>(R.id.picker_date)
            .updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH))
        picker.findViewById<View>(R.id.picker_ok_btn).performClick()
        reminder().findViewById<View>(R.id.btn_cfb_set_reminder).performClick()

        awaitFrames { activity.isFinishing }
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.getLongExtra("leadid", 0) == 60001L }
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 12 * 60 * 60 * 1000L)
    }

    /** Job: after a connected call the lead status is asked; "hired" is saved on the lead and the screen closes. */
    @Test
    fun hiredOnTheLeadStatusIsSaved() {
        val activity = Robolectric.buildActivity(
            FeedbackV2Activity::class.java,
            Intent(app, FeedbackV2Activity::class.java).putExtra("UNR_ID", 60002L).putExtra("IS_CALL_CONNECTED", true),
        ).setup().get()
        val options = { activity.findViewById<ViewGroup>(R.id.rg_lead_status_feedback) }
        awaitFrames { options()?.findViewById<View>(AppointmentType.HIRED.code) != null }

        options().findViewById<View>(AppointmentType.HIRED.code).performClick()

        awaitFrames { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(status(60002).contains("\"DisplayStatus\":\"appointment\""))
    }

    /** Job: "not converted" opens the complaints; the one chosen is saved and the lead is no longer open. */
    @Test
    fun notConvertedComplaintIsSaved() {
        val status = Robolectric.buildActivity(
            FeedbackV2Activity::class.java,
            Intent(app, FeedbackV2Activity::class.java).putExtra("UNR_ID", 60004L).putExtra("IS_CALL_CONNECTED", true),
        ).setup().get()
        awaitFrames { status.findViewById<View>(AppointmentType.NOT_CONVERTED.code) != null }
        status.findViewById<View>(AppointmentType.NOT_CONVERTED.code).performClick()
        val opened = shadowOf(status).nextStartedActivity
        assertEquals(LeadFeedbackAutomationActivity::class.java.name, opened.component?.className)

        val activity = Robolectric.buildActivity(LeadFeedbackAutomationActivity::class.java, opened).setup().get()
        awaitFrames {
            activity.findViewById<ViewGroup>(R.id.fl_user_information).childCount > 0 &&
                activity.findViewById<View>(2) != null
        }
        activity.findViewById<View>(2).performClick()

        awaitFrames { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOkay)?.isShown == true }
        assertTrue(status(60004).contains("\"DisplayStatus\":\"notconverted\""))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(60004L, shadowOf(activity).resultIntent.getLongExtra("USER_NEED_REQ_ID", 0))
    }
}
