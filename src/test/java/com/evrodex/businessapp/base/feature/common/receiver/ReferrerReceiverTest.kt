package com.evrodex.businessapp.base.feature.common.receiver

import android.content.Intent
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferrerReceiverTest {

    /** Job: the install referrer's twice-encoded mobile number is kept; any other referrer is dropped. */
    @Test
    fun keepsOnlyAMobileNumberReferrer() {
        val app = RuntimeEnvironment.getApplication()
        val install = { referrer: String ->
            ReferrerReceiver().onReceive(app, Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer))
            SettingsPreferences.getAppUserV2Prefs().getString("REFERRER_CODE", null)
        }
        assertEquals("mobileno:9876543210", install("mobileno%253A9876543210"))
        assertEquals("mobileno:9876543210", install("utm_source%3Dads"))
        // A campaign text with a percent sign ("100%") is dropped too, and does not stop the app.
        assertEquals("mobileno:9876543210", install("utm_content%3D100%25"))
    }
}
