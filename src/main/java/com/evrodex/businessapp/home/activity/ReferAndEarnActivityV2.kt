/*
 * Shows the referral feature as three swipeable tabs, Invite, Referred and FAQ, built by
 * createPagerFragments and handed to ReferralPagerAdapter. The TabLayout is linked to the
 * ViewPager. This activity also listens to tab selection, logging analytics by position and moving
 * the pager, and it hides the keyboard whenever the page changes. The positions used in
 * logTabSelected depend on the order in which createPagerFragments adds the fragments.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.home.adapter.ReferralPagerAdapter
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.fragment.ReferralFAQFragment as FaqFragment
import com.evrodex.businessapp.home.fragment.InviteModel
import com.evrodex.businessapp.home.fragment.ReferredListFragment as ReferredFragment
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.home.base.getHomeComponent
import app.analytics.ScreenName
import com.evrodex.businessapp.home.R
import java.util.Vector

class ReferAndEarnActivityV2 : BaseActivity(), TabLayout.OnTabSelectedListener {

    override fun getLayoutId(): Int = R.layout.activity_refer_earn2
    override fun getScreenName(): ScreenName = ScreenName.HOME_REFER_AND_EARN
    private lateinit var viewPagerAdapter: FragmentPagerAdapter
    /**
     * Replaced with a fresh instance each time createPagerFragments runs; the Invite tab's
     * fragment is created from it.
     */
    private var inviteModel: InviteModel = InviteModel()

    private fun setupViewPager() {
        setupToolbar()
        val fragmentData = createPagerFragments()
        val fragmentList = fragmentData.first
        val fragmentTitleList = fragmentData.second
        viewPagerAdapter = ReferralPagerAdapter(supportFragmentManager,
                fragmentList, fragmentTitleList)

        findViewById<ViewPager>(R.id.vp_refer_earn).also {
            it.adapter = viewPagerAdapter
        }

        findViewById<TabLayout>(R.id.tl_refer_earn).also {
            // Added before setupWithViewPager, so this activity receives tab selections alongside
            // the pager link.
            it.addOnTabSelectedListener(this)
            it.setupWithViewPager(findViewById(R.id.vp_refer_earn))
        }
        findViewById<ViewPager>(R.id.vp_refer_earn).setCurrentItem(0, true)

        findViewById<ViewPager>(R.id.vp_refer_earn).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Fires on any page change, whether from a swipe or from a tab tap.
                onPageChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Both vectors are filled in the same order, so title i labels fragment i; logTabSelected's
     * positions 0 to 2 assume this same order.
     */
    private fun createPagerFragments(): Pair<Vector<Fragment>, Vector<String>> {
        val fragmentList = Vector<Fragment>()
        val fragmentTitleList = Vector<String>()
        inviteModel = InviteModel()
        fragmentList.add(inviteModel.createFragment())
        fragmentTitleList.add("Invite")

        fragmentList.add(ReferredFragment.newInstance())
        fragmentTitleList.add("Referred")

        fragmentList.add(FaqFragment.newInstance())
        fragmentTitleList.add("FAQ")

        return Pair(fragmentList, fragmentTitleList)
    }

    /** The invite form's keyboard does not stay over the other tabs. */
    private fun onPageChanged() = hideKeyboard()

    private fun logTabSelected(position: Int) {
        // Positions outside 0 to 2 log nothing.
        when (position) {
            0 -> AnalyticsTracker.logInviteTabSelected(getScreenName())
            1 -> AnalyticsTracker.logReferredTabSelected(getScreenName())
            2 -> AnalyticsTracker.logFaqTabSelected(getScreenName())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHomeComponent().inject(this)
        title = getString(R.string.title_refer_and_earn)
        setupViewPager()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab does nothing.
        tab?.position?.let {
            logTabSelected(it)
            findViewById<ViewPager>(R.id.vp_refer_earn).setCurrentItem(it)
        }
    }
}
