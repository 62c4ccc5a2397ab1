package com.evrodex.businessapp.profile.paymentmodes

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.paymentmodes.PaymentModesActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PaymentModesActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the paymentModes link lists the modes; ticking UPI and saving makes it one of the business's modes. */
    @Test
    fun aTickedModeIsSaved() {
        AppPreferences.setBusinessId(5001)
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().paymentModesUri)
        val activity = startFromLink<PaymentModesActivity>(link)
        val modes = activity.findViewById<RecyclerView>(R.id.rvPaymentModes)
        await { (modes.adapter?.itemCount ?: 0) == 5 }
        modes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        modes.layout(0, 0, 480, modes.measuredHeight)
        val upi = modes.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<CheckedTextView>(R.id.cbPaymentModes)
        assertEquals("UPI", upi.text.toString())
        upi.performClick()
        assertTrue(upi.isChecked)

        activity.findViewById<Button>(R.id.btnSave).performClick()
        await { activity.isFinishing }
        val saved = URL(System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/payment-modes").readText()
        assertTrue(saved, saved.contains("\"PaymentMode\":\"UPI\",\"PaymentTypeId\":3,\"IsOnline\":true,\"IsSelected\":true"))
    }
}
