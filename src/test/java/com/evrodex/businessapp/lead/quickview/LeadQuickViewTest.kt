package com.evrodex.businessapp.lead.quickview

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.ChatHelper
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.ui.activity.LeadListActivity
import com.evrodex.businessapp.lead.ui.activity.LeadQuickViewActivity
import com.evrodex.businessapp.lead.ui.fragment.lead.QuickViewFragment
import com.evrodex.businessapp.lead.ui.fragment.quickview.HeaderSuggestedFragment
import com.evrodex.businessapp.tools.await
import com.evrodex.chat.utils.UserUtils
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeadQuickViewTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the quick view of a pay-to-accept lead shows the pay branch: the suggested header with its offer, no footer. */
    @Test
    fun payToAcceptLeadShowsThePayBranch() {
        val page = quickView(60020L, "Kavita Rane", tab = 0)
        val header = page.childFragmentManager.findFragmentById(R.id.flQuickViewHeader)
        assertTrue(header is HeaderSuggestedFragment)
        assertNull(page.childFragmentManager.findFragmentById(R.id.flQuickViewFooter))
        val view = header!!.requireView()
        assertEquals("20% Discount on cpl", view.findViewById<TextView>(R.id.cplPer).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvOtherCity).visibility)
    }

    /** Job: the request details show the request's photos and bind its voice note's play control. */
    @Test
    fun requestDetailsShowThePhotosAndTheVoiceNote() {
        val page = quickView(60024L, "Lata Menon", tab = 2)
        val summary = page.childFragmentManager.findFragmentById(R.id.flQuickViewLeadSummary)!!.requireView()
        val photos = summary.findViewById<RecyclerView>(R.id.photosRecyclerView)
        await { photos.adapter?.itemCount == 2 }
        assertTrue(summary.findViewById<View>(R.id.rl_play).hasOnClickListeners())
    }

    /** Recreated by the system (the phone turns), the quick view still shows its lead instead of closing. */
    @Test
    fun recreatedQuickViewKeepsItsLead() {
        val page = quickView(60020L, "Kavita Rane", tab = 0, recreate = true)
        assertFalse(page.requireActivity().isFinishing)
    }

    /**
     * The quick view's page of [leadId] (its customer [name]), once the lead list's [tab] has stored the lead (the quick view pages the stored leads);
     * with [recreate], of the quick view that the system recreated.
     */
    private fun quickView(leadId: Long, name: String, tab: Int, recreate: Boolean = false): Fragment {
        AppPreferences.businessId = 5001
        AppPreferences.businessName = "Rao Plumbing Works"
        ChatHelper.startFirebaseInit() // as the sign-in does: the footer shows the customer's chat presence
        await { UserUtils.getCurrentUser() != null }
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri).putExtra("IS_FROM_BOTTOM_MENU", true)
        val list = Robolectric.buildActivity(LeadListActivity::class.java, link).setup().visible().get()
        list.findViewById<TabLayout>(R.id.id_tabs).getTabAt(tab)!!.select()
        await { LeadLocalData().getLead(leadId) != null }
        val intent = Intent().putExtra("USER_NEED_REQ_ID", leadId)
        val activity = Robolectric.buildActivity(LeadQuickViewActivity::class.java, intent).setup().visible()
            .let { if (recreate) it.recreate() else it }.get()
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<QuickViewFragment>().firstOrNull { it.isResumed } }
        await { page()?.childFragmentManager?.findFragmentById(R.id.flQuickViewHeader)?.view?.let { name in texts(it) } == true }
        return page()!!
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())
}
