package com.evrodex.businessapp.home.dialog

import android.Manifest
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.tools.await
import java.io.File
import java.net.URL
import listener.ContactSupportTriggerListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recorder.RecordingFileStore

@RunWith(RobolectricTestRunner::class)
class RequestCallbackBottomSheetFragmentTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** A host of the sheet: nothing in the app opens it yet, so the test hosts it as its code asks. */
    class Host : AppCompatActivity(), ContactSupportTriggerListener {
        var requested = false

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.evrodex.businessapp.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onContactSupportTriggered(requested: Boolean) {
            this.requested = requested
        }
    }

    private fun open(): Pair<Host, View> {
        AppPreferences.businessId = 5001
        AppPreferences.setAppUserId(101)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        RequestCallbackBottomSheetFragment.create(0, 0).show(host.supportFragmentManager, "callback")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return host to host.supportFragmentManager.findFragmentByTag("callback")!!.requireView()
    }

    private fun tickets() =
        URL(System.getProperty(BackendServer.URL_PROPERTY) + "apiv2/tickets?BusinessId=101&page=1&size=10").readText()

    /** Job: a reason chosen and submitted raises a call-back ticket on the backend, and the host is told. */
    @Test
    fun aReasonRequestsACallback() {
        val (host, sheet) = open()
        sheet.findViewById<RadioButton>(R.id.rbLeads).performClick()
        sheet.findViewById<Button>(R.id.btn_save_record).performClick()
        await { host.requested }
        val tickets = tickets()
        assertTrue(tickets, tickets.contains("\"Comment\":\"Leads are less\"") && tickets.contains("\"CompliantType\":508"))
    }

    /** "Other issues" in the voice flow: the recording made is sent with the request. */
    @Test
    fun otherIssuesSendTheVoiceNote() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (host, sheet) = open()
        sheet.findViewById<RadioButton>(R.id.rbOther).performClick()
        val record = sheet.findViewById<Button>(R.id.btnRecord)
        assertEquals(View.VISIBLE, record.visibility)
        record.performClick()
        assertEquals(View.VISIBLE, sheet.findViewById<Button>(R.id.btnStop).visibility)
        File(RecordingFileStore.getFilePath()).writeBytes(byteArrayOf(1, 2, 3, 4)) // what the microphone gave
        sheet.findViewById<Button>(R.id.btnStop).performClick()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.ll_attached_file).visibility)
        sheet.findViewById<Button>(R.id.btn_save_record).performClick()
        await { host.requested }
        val tickets = tickets()
        assertTrue(tickets, tickets.contains("\"AudioUrl\":\"" + Base64.encodeToString(byteArrayOf(1, 2, 3, 4), Base64.NO_WRAP) + "\""))
    }

    /** "Other issues" in the voice flow: a recording that the user removed is not sent. */
    @Test
    fun aRemovedVoiceNoteIsNotSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (host, sheet) = open()
        sheet.findViewById<RadioButton>(R.id.rbOther).performClick()
        sheet.findViewById<Button>(R.id.btnRecord).performClick()
        File(RecordingFileStore.getFilePath()).writeBytes(byteArrayOf(1, 2, 3, 4))
        sheet.findViewById<Button>(R.id.btnStop).performClick()
        sheet.findViewById<View>(R.id.iv_remove).performClick()
        sheet.findViewById<Button>(R.id.btn_save_record).performClick()
        await { host.requested }
        val tickets = tickets()
        assertTrue(tickets, tickets.contains("\"AudioUrl\":\"\""))
    }
}
