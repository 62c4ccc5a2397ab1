package com.evrodex.businessapp.profile.service

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import app.data.AppPreferences
import backend.BackendServer
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.service.AddCustomServiceDialogFragment
import com.evrodex.businessapp.profile.ui.service.CategoryActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddCustomServiceDialogFragmentTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a service the catalog lacks is sent under its name; a blank name is refused. */
    @Test
    fun namedServiceIsSentAndBlankOneRefused() {
        AppPreferences.setBusinessId(5001)
        val host = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        val dialog = AddCustomServiceDialogFragment()
        dialog.show(host.supportFragmentManager, "addService")
        shadowOf(Looper.getMainLooper()).idle()
        val form = (dialog.dialog as MaterialDialog).customView!!

        form.findViewById<Button>(R.id.btnSubmit).performClick()
        assertEquals(host.getString(R.string.enter_a_service), ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)

        form.findViewById<EditText>(R.id.etNewService).setText("Solar geyser repair")
        form.findViewById<Button>(R.id.btnSubmit).performClick()
        await { host.isFinishing }
        assertEquals(host.getString(R.string.keyword_success_msg), ShadowToast.getTextOfLatestToast())
    }

    /** Job: when the backend refuses the service (a business it does not know), the error shows and the progress closes. */
    @Test
    fun aRefusedServiceClosesTheProgress() {
        AppPreferences.setBusinessId(999)
        val host = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        val dialog = AddCustomServiceDialogFragment()
        dialog.show(host.supportFragmentManager, "addService")
        shadowOf(Looper.getMainLooper()).idle()
        val form = (dialog.dialog as MaterialDialog).customView!!
        form.findViewById<EditText>(R.id.etNewService).setText("Solar geyser repair")
        form.findViewById<Button>(R.id.btnSubmit).performClick()
        val progress = ShadowDialog.getLatestDialog()
        await { ShadowToast.getTextOfLatestToast() == host.getString(R.string.error_updating_keyword) }
        assertFalse(progress.isShowing)
    }
}
