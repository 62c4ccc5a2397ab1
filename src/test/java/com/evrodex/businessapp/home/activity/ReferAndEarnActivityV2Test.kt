package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.startFromLink
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferAndEarnActivityV2Test {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The refer-and-earn link opens the invite form; a name with digits is refused, a valid referral is kept on the referrer. */
    @Test
    fun referAndEarnLinkSendsTheReferral() {
        AppPreferences.businessId = 5001
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().referAndEarnUri).setPackage(app.packageName)
        val screen = startFromLink<ReferAndEarnActivityV2>(link)
        await { screen.findViewById<EditText>(R.id.et_name) != null }
        val name = screen.findViewById<EditText>(R.id.et_name)
        screen.findViewById<EditText>(R.id.et_phone).setText("98765 43210")
        screen.findViewById<EditText>(R.id.et_subcategory).setText("Plumbers")
        screen.findViewById<EditText>(R.id.et_city).setText("Pune")
        name.setText("Ravi 2")
        screen.findViewById<Button>(R.id.btn_submit_refer).performClick()
        assertEquals(screen.getString(R.string.enter_valid_name), name.error.toString())
        assertFalse(screen.isFinishing)

        name.setText("Ravi Kumar")
        screen.findViewById<Button>(R.id.btn_submit_refer).performClick()
        await { screen.isFinishing }
        val referrals = URL(System.getProperty(BackendServer.URL_PROPERTY) + "apiv2/Businesses/5001/referrals").readText()
        assertTrue(referrals, referrals.contains("Ravi Kumar") && referrals.contains("98765 43210"))
    }
}
