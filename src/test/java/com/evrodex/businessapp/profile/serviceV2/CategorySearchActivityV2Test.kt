package com.evrodex.businessapp.profile.serviceV2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.serviceV2.CategorySearchActivityV2
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CategorySearchActivityV2Test {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a category without needs, once confirmed, is saved as a service of the business. */
    @Test
    fun confirmedCategoryIsSavedAsAService() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(101)
        val intent = Intent().putExtra("IS_FROM_SERVICE", true).putExtra("IS_HIDE_SEARCH", true)
            .putExtra("SUB_CAT_ID", 520L).putExtra("SUB_CAT_NAME", "Plumbing Material Dealers")
        val activity = Robolectric.buildActivity(CategorySearchActivityV2::class.java, intent).setup().get()
        await { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/services?categoryId=520").readText()
        assertTrue(saved, saved.contains("Plumbing Material Dealers"))
    }

    /** Job: a category with needs lists each need as a row to check. */
    @Test
    fun categoryWithNeedsListsItsNeeds() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(101)
        val intent = Intent().putExtra("IS_FROM_SERVICE", true).putExtra("IS_HIDE_SEARCH", true)
            .putExtra("SUB_CAT_ID", 410L).putExtra("SUB_CAT_NAME", "Electricians")
        val activity = Robolectric.buildActivity(CategorySearchActivityV2::class.java, intent).setup().get()
        val rows = activity.findViewById<LinearLayout>(R.id.llMainContainer)
        await { rows.childCount > 0 }
        assertEquals("House wiring", rows.getChildAt(0).findViewById<CheckBox>(R.id.serviceName).text.toString())
    }
}
