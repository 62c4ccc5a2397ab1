package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.tools.startFromLink
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreNavigationActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** The bottom navigation's "More" link opens the More screen; its settings row opens the settings screen. */
    @Test
    fun moreLinkOpensSettings() {
        AppPreferences.businessId = 5001
        AppPreferences.setAppUserId(101)
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().moreNavigationUri).setPackage(app.packageName)
        val more = startFromLink<MoreNavigationActivity>(link)

        more.findViewById<TextView>(R.id.settings).performClick()
        val settings = shadowOf(more).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, settings.component?.className)
        val screen = Robolectric.buildActivity(SettingActivity::class.java, settings).setup().get()
        assertEquals(false, screen.isFinishing)
    }

    /** The More screen's rewards row opens the rewards screen on its tabs: rewards, offers and redeem history. */
    @Test
    fun rewardsRowOpensRewardsTabs() {
        AppPreferences.businessId = 5001
        AppPreferences.setAppUserId(101)
        val more = Robolectric.buildActivity(MoreNavigationActivity::class.java).setup().get()

        more.findViewById<TextView>(R.id.rewards).performClick()
        val rewards = shadowOf(more).nextStartedActivity
        val screen = Robolectric.buildActivity(RewardsAndOffersHistoryActivity::class.java, rewards).setup().get()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_header)
        assertEquals(listOf("REWARDS", "OFFERS", "REDEEM HISTORY"), (0 until tabs.tabCount).map { "${tabs.getTabAt(it)!!.text}" })
    }
}
