package com.evrodex.businessapp.campaign.feature.detail.threshold

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.evrodex.businessapp.campaign.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class CampaignThresholdDialogFragmentTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()


    /** A daily threshold within the campaign's range is saved: the dialog closes, and opened again it shows the value. */
    @Test
    fun customThresholdIsSaved() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun open() = CampaignThresholdDialogFragment.newInstance(9001, "Free listing").also {
            it.show(activity.supportFragmentManager, "")
            await { it.dialog?.findViewById<TextView>(R.id.conditionTv)?.text?.contains("1 to 100") == true }
        }
        val first = open()
        first.dialog!!.findViewById<View>(R.id.customValueRb).performClick()
        first.dialog!!.findViewById<EditText>(R.id.thresholdEt).setText("20")
        first.dialog!!.findViewById<View>(R.id.setThresholdBtn).performClick()
        await { !first.isAdded }
        assertEquals("20", open().dialog!!.findViewById<EditText>(R.id.thresholdEt).text.toString())
    }
}
