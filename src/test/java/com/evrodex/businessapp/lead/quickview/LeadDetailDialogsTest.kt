package com.evrodex.businessapp.lead.quickview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.ui.activity.AddNoteActivity
import com.evrodex.businessapp.lead.ui.fragment.leadDetail.LeadCustomTagDialogFragment
import com.evrodex.businessapp.lead.ui.fragment.leadDetail.LeadHistoryDialogFragment
import android.os.Looper
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import org.robolectric.Shadows.shadowOf
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.postJson
import com.evrodex.businessapp.tools.signInOwner
import leadinfo.LeadInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeadDetailDialogsTest {
    private val server = BackendServer.start()

    @Before
    fun signIn() {
        signInOwner()
        drainTasks()
    }

    @After
    fun stop() = server.stop()

    private fun post(path: String, body: String) = postJson(server.url() + path, body)

    /** A screen of the app to show the dialogs on (nothing in the app opens them). */
    private fun host() = Robolectric.buildActivity(AddNoteActivity::class.java).setup().get()

    /** Job: the lead's tag dialog lists the tags the lead carries, not the business's other tags. */
    @Test
    fun tagDialogListsTheLeadsTags() {
        post("apiv5/businessleads/custom-tag", """{"CustomTag":{"TagName":"VIP","BusinessId":5001}}""")
        post("apiv5/businessleads/custom-tag", """{"CustomTag":{"TagName":"Cold","BusinessId":5001}}""")
        post("apiv5/businessleads/tags?businessid=5001", """{"LeadTagUpdate":{"UserNeedReqId":60002,"TagIds":[1]}}""")
        val activity = host()
        LeadCustomTagDialogFragment(LeadInfo(leadId = 60002), 600).show(activity.supportFragmentManager, "tags")
        await { activity.supportFragmentManager.findFragmentByTag("tags")?.view != null }
        val view = activity.supportFragmentManager.findFragmentByTag("tags")!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.tagRecyclerView)
        await { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 600, 2000)
        assertEquals("VIP", list.getChildAt(0).findViewById<TextView>(R.id.txtTags).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.empty_tag).visibility)
    }

    /** Job: the history dialog lists the calls the app reported on the lead, oldest first. */
    @Test
    fun historyDialogListsTheLeadsCalls() {
        post("apiv5/businessleads/call-interaction", """{"Interaction":{"date":1700000600000,"userNeedRequestId":60002,"businessId":5001,"callDuration":45,"callType":"OUTGOING"}}""")
        post("apiv5/businessleads/call-interaction", """{"Interaction":{"date":1700000000000,"userNeedRequestId":60002,"businessId":5001,"callDuration":0,"callType":"MISSED"}}""")
        val activity = host()
        LeadHistoryDialogFragment(LeadInfo(leadId = 60002), 600).show(activity.supportFragmentManager, "history")
        await { activity.supportFragmentManager.findFragmentByTag("history")?.view != null }
        val view = activity.supportFragmentManager.findFragmentByTag("history")!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_lead_history)
        await { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 600, 2000)
        assertEquals("Missed call", list.getChildAt(0).findViewById<TextView>(R.id.statusText).text.toString())
        assertEquals("Outgoing call (45 s)", list.getChildAt(1).findViewById<TextView>(R.id.statusText).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.text_empty_history_label).visibility)
    }

    /** The app's background tasks run one at a time: one that an earlier test left waiting on its stopped server ends first. */
    private fun drainTasks() {
        var done = false
        TaskRunner({}, { done = true }).execute()
        val deadline = System.currentTimeMillis() + 60_000
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
