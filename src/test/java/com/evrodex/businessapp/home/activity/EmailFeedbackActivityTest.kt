package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmailFeedbackActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The feedback link offers support's subjects; feedback without a valid e-mail is refused, with one it is sent. */
    @Test
    fun feedbackLinkSendsTheFeedbackToSupport() {
        AppPreferences.businessId = 5001
        AppPreferences.setAppUserId(101)
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().emailFeedbackUri).setPackage(app.packageName)
        val screen = startFromLink<EmailFeedbackActivity>(link)
        val subjects = screen.findViewById<Spinner>(R.id.sp_subcat_list)
        await { (subjects.adapter?.count ?: 0) > 1 }
        assertEquals("Leads", subjects.adapter.getItem(1).toString())

        subjects.setSelection(1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.findViewById<EditText>(R.id.et_feedback_input).setText("Leads come late")
        val email = screen.findViewById<EditText>(R.id.et_email)
        email.setText("asha@example")
        shadowOf(screen).clickMenuItem(R.id.action_done)
        assertEquals(screen.getString(R.string.error_email_input), email.error.toString())
        assertFalse(screen.isFinishing)

        email.setText("asha@rao-plumbing.example")
        shadowOf(screen).clickMenuItem(R.id.action_done)
        await { screen.isFinishing }
    }
}
