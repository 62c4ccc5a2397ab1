package com.evrodex.businessapp.home.activity

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.evrodex.businessapp.tools.seedLeads
import java.text.DecimalFormat

@RunWith(RobolectricTestRunner::class)
class RoiCalculatorActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The More screen's ROI row opens the calculator: the campaign's needs load, and the owner's figures give the returns, saved. */
    @Test
    fun roiRowWorksOutTheReturns() {
        AppPreferences.businessId = 5001
        AppPreferences.setAppUserId(101)
        val more = Robolectric.buildActivity(MoreNavigationActivity::class.java).setup().get()
        more.findViewById<TextView>(R.id.tv_roi_calc).performClick()
        val roi = Robolectric.buildActivity(RoiCalculatorActivity::class.java, shadowOf(more).nextStartedActivity).setup().get()
        await { roi.findViewById<Spinner>(R.id.chooseCampaignSpinner).adapter?.count == 1 }
        assertEquals(9001L, roi.findViewById<Spinner>(R.id.chooseCampaignSpinner).selectedItem)
        val needs = roi.findViewById<RecyclerView>(R.id.needList)
        await { (needs.adapter?.itemCount ?: 0) > 0 }
        // The spinners' first selections ask for the needs again: let those answers land too.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        await { (needs.adapter?.itemCount ?: 0) > 0 }
        needs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        needs.layout(0, 0, 1000, 4000)
        val row = needs.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<EditText>(R.id.successfulConvertedValue).setText("2")
        row.findViewById<EditText>(R.id.earningCustomerValue).setText("5000")
        roi.findViewById<Button>(R.id.btnCalculate).performClick()
        assertEquals("10000", roi.findViewById<TextView>(R.id.tv_total_profit_value).text.toString())
        // The leads at 120 rupees each: (10000 - spent) / spent.
        val spent = 120.0 * seedLeads(5001).size
        assertEquals(DecimalFormat("0.#").format((10000 - spent) / spent), roi.findViewById<TextView>(R.id.tv_returns_value).text.toString())
    }
}
