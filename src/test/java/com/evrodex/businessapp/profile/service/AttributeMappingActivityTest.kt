package com.evrodex.businessapp.profile.service

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.service.AttributeMappingActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AttributeMappingActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the /attribute link opens the need's attribute page; the answer checked there is saved. */
    @Test
    fun attributeLinkSavesTheCheckedAnswer() {
        AppPreferences.setBusinessId(5001)
        val link = Uri.parse("https://www.bizapp.example/attribute?SubCatId=301&needId=3012&AttributeId=30121")
        val activity = Robolectric.buildActivity(AttributeMappingActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        await { (list()?.adapter?.itemCount ?: 0) == 2 }
        list().measure(0, 0)
        list().layout(0, 0, 1000, 1000)
        (list().getChildAt(1) as CheckedTextView).performClick()
        activity.findViewById<Button>(R.id.btnNext).performClick()
        val mappings = { URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/mappings").readText() }
        await { mappings().contains("301212") }
        assertTrue(mappings(), mappings().contains("301212"))
    }
}
