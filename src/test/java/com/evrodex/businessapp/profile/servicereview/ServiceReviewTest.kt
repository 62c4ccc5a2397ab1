package com.evrodex.businessapp.profile.servicereview

import android.content.Intent
import android.widget.Button
import android.widget.ExpandableListView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import com.evrodex.businessapp.profile.ui.servicereview.ServiceReviewActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceReviewTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the servicereview link lists the offered services with their numbered needs; Modify opens the services. */
    @Test
    fun linkListsServicesWithNumberedNeeds() {
        AppPreferences.setBusinessId(5001)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().serviceReviewUri)
        val review = startFromLink<ServiceReviewActivity>(link)
        val list = review.findViewById<ExpandableListView>(R.id.expandableList)
        await { (list.expandableListAdapter?.groupCount ?: 0) > 0 }
        val adapter = list.expandableListAdapter
        val services = (0 until adapter.groupCount).map { (adapter.getGroup(it) as MappedService).serviceName }
        assertEquals(listOf("Plumbers", "Water Tank Cleaning"), services)
        val needs = (0 until adapter.getChildrenCount(0)).map { (adapter.getGroup(0) as MappedService).needs[it].label }
        assertEquals(listOf("1. Pipe leakage repair", "2. Tap fitting"), needs)

        review.findViewById<Button>(R.id.btnModify).performClick()
        assertEquals(ServiceActivityV2::class.java.name, shadowOf(review).nextStartedActivity.component?.className)
    }
}
