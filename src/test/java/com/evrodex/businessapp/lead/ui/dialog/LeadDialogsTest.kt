package com.evrodex.businessapp.lead.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.activity.AddNoteActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.signInOwner
import leadmodel.Lead
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSession

@RunWith(RobolectricTestRunner::class)
class LeadDialogsTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** A screen of the app to show the dialogs on (nothing in the app opens them). */
    private fun host() = Robolectric.buildActivity(AddNoteActivity::class.java).setup().get()

    /** Job: a business that would rather give feedback than rate is sent to its reviews, and the prompt closes. */
    @Test
    fun feedbackChoiceOpensTheReviews() {
        val activity = host()
        RateAndReviewDialog().show(activity.supportFragmentManager, "rate")
        await { activity.supportFragmentManager.findFragmentByTag("rate")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("rate")!!.requireView().findViewById<View>(R.id.txt_no).performClick()
        val prompt = ShadowDialog.getLatestDialog() as Dialog
        assertEquals(activity.getString(R.string.rr_feedback_content), prompt.findViewById<TextView>(R.id.alertTitle).text.toString())
        prompt.findViewById<View>(R.id.txt_yes).performClick()

        val opened: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BusinessUrls().reviewsUri, opened.data)
        assertFalse(prompt.isShowing)
        await { activity.supportFragmentManager.findFragmentByTag("rate") == null }
    }

    /** Job: a lead's payment subscription is refused while unpaid, and given once the business has paid. */
    @Test
    fun subscriptionIsGivenOnlyOncePaid() {
        signInOwner()
        val activity = host()
        val subscribe = {
            val before = ShadowDialog.getLatestDialog()
            PaymentSubscriptionDialog.newInstance(Lead(leadId = 60002, businessId = 5001)).show(activity.supportFragmentManager, "pay")
            await { ShadowDialog.getLatestDialog().let { it !== before && it?.findViewById<View>(R.id.btn_subscribe) != null } }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_subscribe).performClick()
        }

        subscribe()
        await { ShadowToast.getTextOfLatestToast() == "The subscription is not paid yet" }

        server.setPaid(5001)
        subscribe()
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_des)?.text?.toString() == activity.getString(R.string.subscription_success) }
        assertEquals(60002L, UserSession.planId())
    }
}
