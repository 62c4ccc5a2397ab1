package com.evrodex.businessapp.profile.onboarding

import android.content.Intent
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity
import com.evrodex.businessapp.profile.ui.onboarding.packageSelection.PackageSelectionActivity
import com.evrodex.businessapp.tools.await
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
        await { (benefits.adapter?.count ?: 0) > 0 }
        assertEquals(3, benefits.adapter!!.count)
        val proceed = activity.findViewById<Button>(R.id.buttonProceed)
        assertEquals(activity.getString(R.string.top_up_campaign), proceed.text.toString())

        proceed.performClick()
        assertEquals(PPAPitchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
