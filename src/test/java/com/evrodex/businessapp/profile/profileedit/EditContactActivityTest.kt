package com.evrodex.businessapp.profile.profileedit

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.profileedit.EditContactActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.postJson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class EditContactActivityTest {
    private val server = BackendServer.start()
    private val details = System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5002/details"

    @After
    fun stop() = server.stop()

    /** Compiled and not reached (nothing opens it): the business's numbers are listed, a landline is added, and Done saves them. */
    @Test
    fun addedLandlineIsSavedWithTheNumbers() {
        AppPreferences.setBusinessId(5002)
        postJson(details, """{"Street":"4 Station Road, Pune","Contacts":[{"ContactNo":"9876543210","ContactTypeId":"1"}]}""")
        val activity = Robolectric.buildActivity(EditContactActivity::class.java).setup().get()
        val table = activity.findViewById<TableLayout>(R.id.tbl_ContactNumbers)
        await { table.childCount == 1 }
        assertEquals(1, table.childCount)

        activity.findViewById<TextView>(R.id.btnAddNewNumber).performClick()
        val landline = ((table.getChildAt(1) as TableRow).getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout
        (landline.getChildAt(0) as EditText).setText("Office")
        (landline.getChildAt(1) as EditText).setText("02024567890")
        shadowOf(activity).clickMenuItem(R.id.action_done)
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val saved = URL(details).readText()
        assertTrue(saved, saved.contains("\"ContactNo\":\"9876543210\"") && saved.contains("\"ContactTypeId\":\"1\""))
        assertTrue(saved, saved.contains("\"ContactNo\":\"02024567890\"") && saved.contains("\"ContactTypeId\":\"2\"") &&
            saved.contains("\"ContactName\":\"Office\""))
    }
}
