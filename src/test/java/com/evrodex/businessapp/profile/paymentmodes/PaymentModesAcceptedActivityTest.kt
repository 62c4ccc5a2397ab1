package com.evrodex.businessapp.profile.paymentmodes

import android.view.View
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.paymentmodes.PaymentModesAcceptedActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.businessapp.tools.signInOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import session.UserSession

@RunWith(RobolectricTestRunner::class)
class PaymentModesAcceptedActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: a signed-in business that takes no payments yet asks to through the banner; the request is recorded and the tabs open. */
    @Test
    fun theBannerStartsPayments() {
        signInOwner()
        val screen = Robolectric.buildActivity(PaymentModesAcceptedActivity::class.java).setup().get()
        val banner = screen.findViewById<View>(R.id.ll_banner)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        await { UserSession.paymentModesStatus == 10 }
        await { screen.findViewById<ViewPager>(R.id.vpPaymentsPager).adapter?.count == 2 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tab_header).visibility)
    }
}
