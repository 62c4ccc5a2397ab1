package com.evrodex.businessapp.profile.executive

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.executive.ExecutiveDetailActivity
import com.evrodex.businessapp.profile.ui.executive.ExecutiveListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.evrodex.businessapp.tools.await
import com.google.gson.JsonParser
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ExecutiveManagementTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()


    private fun listed(): Int {
        val list = Robolectric.buildActivity(ExecutiveListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.executiveList)
        await { (rows.adapter?.itemCount ?: 0) > 0 }
        return rows.adapter!!.itemCount
    }

    /** The staff list shows the seeded executive; Add opens the form, and the new executive is saved and listed. */
    @Test
    fun addedExecutiveIsSavedAndListed() {
        AppPreferences.businessId = 5001
        assertEquals(1, listed())

        val list = Robolectric.buildActivity(ExecutiveListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.fabAdd).performClick()
        val form = Robolectric.buildActivity(ExecutiveDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().get()
        await { form.findViewById<LinearLayout>(R.id.llBusinessContainer).childCount > 0 }
        form.findViewById<EditText>(R.id.etName).setText("Meena Joshi")
        form.findViewById<EditText>(R.id.etMobileNo).setText("9822022222")
        form.findViewById<View>(R.id.btnSave).performClick()
        await { form.isFinishing }

        assertEquals(2, listed())
    }

    /** The role spinner offers no owner; the added executive is saved with the role it shows (the first offered). */
    @Test
    fun addedExecutiveIsSavedWithTheShownRole() {
        AppPreferences.businessId = 5001
        val list = Robolectric.buildActivity(ExecutiveListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.fabAdd).performClick()
        val form = Robolectric.buildActivity(ExecutiveDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().get()
        await { form.findViewById<LinearLayout>(R.id.llBusinessContainer).childCount > 0 }
        val shown = form.findViewById<android.widget.Spinner>(R.id.spRoles)
        await { shown?.selectedItem != null }
        form.findViewById<EditText>(R.id.etName).setText("Meena Joshi")
        form.findViewById<EditText>(R.id.etMobileNo).setText("9822022222")
        form.findViewById<View>(R.id.btnSave).performClick()
        await { form.isFinishing }

        val saved = JsonParser.parseString(URL(server.url() + "api/profile/businesses/5001/executives/900").readText())
        val roles = saved.asJsonObject["Businesses"].asJsonArray[0].asJsonObject["Roles"].asJsonArray
        val selected = roles.filter { it.asJsonObject["IsSelected"].asBoolean }.map { it.asJsonObject["Name"].asString }
        assertEquals(listOf(shown.selectedItem.toString()), selected)
    }
}
