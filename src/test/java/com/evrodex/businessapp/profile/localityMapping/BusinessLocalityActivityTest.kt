package com.evrodex.businessapp.profile.localityMapping

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.localityMapping.BusinessLocalityActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.postJson
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BusinessLocalityActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the locality link lists the business's own locality and those it serves; deleting one saves the rest. */
    @Test
    fun aDeletedLocalityIsNoLongerServed() {
        AppPreferences.setBusinessId(5001)
        val mapping = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/locality-mapping")
        postJson(mapping.toString(), """{"cityId":1,"localities":[{"groupId":12,"name":"Aundh","distance":5.7}]}""")
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().businessLocalityUri)
        val activity = startFromLink<BusinessLocalityActivity>(link)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerLocalities)
        await { (list.adapter?.itemCount ?: 0) == 3 } // Kothrud (its own), the header, Aundh
        assertEquals("Kothrud", activity.findViewById<TextView>(R.id.businessLocation).text.toString())
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 480, list.measuredHeight)
        val aundh = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Aundh", aundh.findViewById<TextView>(R.id.tv_locality_name).text.toString())
        aundh.findViewById<View>(R.id.ivDeleteLocality).performClick()

        assertEquals(1, list.adapter!!.itemCount)
        await { !mapping.readText().contains("Aundh") }
    }
}
