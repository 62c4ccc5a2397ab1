package com.evrodex.businessapp.profile.onboarding

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity
import com.evrodex.businessapp.profile.ui.onboarding.packageSelection.PackageSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PackageSelectionActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the packages link shows the benefits of the business's pay-per-lead package, and proceed opens its pitch. */
    @Test
    fun ppaPackageShowsItsBenefitsAndProceedsToItsPitch() {
        AppPreferences.setBusinessId(5001)
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().packageSelectionUri)
        val activity = Robolectric.buildActivity(PackageSelectionActivity::class.java, intent).setup().get()
        val benefits = activity.findViewById<ViewPager>(R.id.viewPagerBenefits)
        val deadline = System.currentTimeMillis() + 10_000
        while ((benefits.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, benefits.adapter!!.count)
        val proceed = activity.findViewById<Button>(R.id.buttonProceed)
        assertEquals(activity.getString(R.string.top_up_campaign), proceed.text.toString())

        proceed.performClick()
        assertEquals(PPAPitchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
