/*
 * Shows certificates and awards as tabs over a ViewPager. onCreate reads the is_awards extra, then
 * builds the pager adapter from fragment factories. The TabLayout is linked to the pager both as a
 * listener and through setupWithViewPager. With is_awards true, only the AWARDS tab exists. When
 * it is false or no extras arrive, CERTIFICATES comes first and AWARDS second.
 */
package com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.profileoverview.ProfileOverviewPagerAdapter
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.business.profile.core.ui.sections.awards.fragment.AwardsFragmentFactory
import app.business.profile.core.ui.sections.awards.fragment.CertificatesFragmentFactory
import java.util.Vector
import com.evrodex.businessapp.profile.di.profileComponent

class AwardsAndCertificatesActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    init {
        AwardsFragmentFactory()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_awards_tab
    }

    override fun getScreenName(): ScreenType = ScreenType.BUSINESS_AWARDS_AND_CERT_LIST

    /**
     * Defaults to false, so a launch without extras shows both tabs.
     */
    private var isAwards = false
    private var pagerAdapter: FragmentPagerAdapter? = null

    private fun setupViewPager() {
        pagerAdapter = createAdapter()
        findViewById<ViewPager>(R.id.vpAwardsPager).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.tabAwards).addOnTabSelectedListener(this@AwardsAndCertificatesActivity)
        findViewById<TabLayout>(R.id.tabAwards).setupWithViewPager(
            findViewById<ViewPager?>(
                R.id.vpAwardsPager
            )
        )
    }

    private fun createAdapter(): FragmentPagerAdapter {
        // Fragments and titles are added in step, so index i of one matches index i of the other.
        // For example, false gives CERTIFICATES at 0 and AWARDS at 1.
        val fragments: MutableList<Fragment> = Vector()
        val titles: MutableList<String> = Vector()

        if (!isAwards) {
            fragments.add(CertificatesFragmentFactory.create())
            titles.add("CERTIFICATES")
        }
        fragments.add(AwardsFragmentFactory.create())
        titles.add("AWARDS")

        return ProfileOverviewPagerAdapter(supportFragmentManager, fragments, titles)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        title = getString(R.string.awards)
        if (intent.extras != null) {
            // getBoolean returns false when the extras exist but lack this key.
            isAwards = intent.extras!!.getBoolean("is_awards")
        }
        // Must follow the flag read, because createAdapter decides the tabs from it.
        setupViewPager()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // tab is forced non-null, so a null tab would throw. The pager then moves to the index the
        // tab holds.
        val tabPosition = tab!!.position
        findViewById<ViewPager>(R.id.vpAwardsPager).currentItem = tabPosition
    }

    /**
     * Nothing is needed when a tab is left or tapped again.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
