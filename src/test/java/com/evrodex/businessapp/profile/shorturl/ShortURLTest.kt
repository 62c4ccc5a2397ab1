package com.evrodex.businessapp.profile.shorturl

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.shorturl.ShortURLActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ShortURLTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a too short name is refused; a free one is checked, saved for the business and offered for sharing. */
    @Test
    fun freeNameIsCheckedSavedAndShared() {
        AppPreferences.setBusinessId(5001)
        val screen = Robolectric.buildActivity(ShortURLActivity::class.java).setup().get()
        val name = screen.findViewById<EditText>(R.id.edtUrl)
        val check = screen.findViewById<Button>(R.id.btnCheckAvailability)
        name.setText("abc")
        check.performClick()
        assertEquals(screen.getString(R.string.short_url_length_error), (ShadowDialog.getLatestDialog() as MaterialDialog).contentView?.text.toString())

        name.setText("rao-plumbing")
        check.performClick()
        val status = screen.findViewById<TextView>(R.id.txtStatus)
        await { status.text.toString() == screen.getString(R.string.short_url_status) }
        val save = screen.findViewById<Button>(R.id.btnSaveUrl)
        assertEquals(View.VISIBLE, save.visibility)
        save.performClick()
        await { shadowOf(screen).peekNextStartedActivity() != null }
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("https://rao-plumbing.bizapp.example", share?.getStringExtra(Intent.EXTRA_TEXT))
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/short-url").readText()
        assertTrue(saved, saved.contains("rao-plumbing"))
    }
}
