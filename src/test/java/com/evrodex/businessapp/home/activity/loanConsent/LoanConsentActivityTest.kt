package com.evrodex.businessapp.home.activity.loanConsent

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoanConsentActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The bank's loan-consent link names the bank; an amount out of 2 to 200 lakh is refused, one in it is sent. */
    @Test
    fun loanConsentLinkSendsTheConsentToTheBank() {
        AppPreferences.setAppUserId(101)
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().loanConsentUri.buildUpon()
            .appendQueryParameter("bank_id", "B7").appendQueryParameter("bank_name", "City Bank").build())
            .setPackage(app.packageName)
        val screen = startFromLink<LoanConsentActivity>(link)
        assertEquals(app.getString(R.string.collateral_required, "City Bank"),
            screen.findViewById<TextView>(R.id.tvcollateralMsg).text.toString())

        val amount = screen.findViewById<EditText>(R.id.et_loan_amount)
        amount.setText("1")
        screen.findViewById<Button>(R.id.btnSubmit).performClick()
        assertEquals("Amount should range between 2 Lacs to 200 Lacs", amount.error.toString())
        assertFalse(screen.isFinishing)

        amount.setText("50")
        screen.findViewById<RadioButton>(R.id.rb_collateral_yes).isChecked = true
        screen.findViewById<Button>(R.id.btnSubmit).performClick()
        await { screen.isFinishing }
    }
}
