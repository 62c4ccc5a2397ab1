package com.evrodex.businessapp.campaign.feature.detail.amendment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import com.evrodex.businessapp.tools.await
import di.campaignComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmendmentFragmentTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The amendments tab of the campaign that the detail screen shows lists the campaign's amendments under a header. */
    @Test
    fun amendmentsTabListsTheCampaignAmendments() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The detail screen sets its campaign on the view model that it shares with its tabs.
        val factory = AmendmentFragment().also { activity.campaignComponent().inject(it) }.viewModelFactory
        ViewModelProvider(activity, factory)[CampaignDetailViewModel::class.java].loadCampaignDetail(9001)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AmendmentFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter!!.itemCount) // the header and the 3 amendments of campaign 9001
    }
}
