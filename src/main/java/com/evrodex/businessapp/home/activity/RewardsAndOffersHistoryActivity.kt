/*
 * Shows a three-tab pager (rewards, offers, redeem history) with the user's earned points above
 * it. Every onResume rebuilds the pager adapter, rewires the tab layout and the store button, and
 * then subscribes afresh to the rewards LiveData from HomeViewModel. A SUCCESS emission writes the
 * formatted earned points into a TextView, and an ERROR emission shows a message. Selecting a tab
 * logs an analytics event chosen by the tab's index and moves the pager to that page, so the
 * fragment order in createPagerAdapter must match the indices in trackTabView.
 */
package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.home.ui.common.ViewIds
import com.evrodex.businessapp.home.adapter.ReferralPagerAdapter as RewardsPagerAdapter
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.entity.RewardsData
import com.evrodex.businessapp.home.fragment.OffersHistoryFragment as OffersFragment
import com.evrodex.businessapp.home.fragment.RedeemHistoryFragment
import com.evrodex.businessapp.home.adapter.RewardsPageFactory
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.R
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.setStyledText
import com.evrodex.businessapp.base.feature.common.util.StringUtils.formatAmount as toFormattedText
import resource.ResourceStatus
import java.util.Vector
import javax.inject.Inject

class RewardsAndOffersHistoryActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Nothing in this class writes this value, so it stays 0 and each resume returns the pager to
     * the rewards tab.
     */
    private var SELECTED_TAB = 0
    private var pagerAdapter: FragmentPagerAdapter? = null
    private var rewardsPageFactory = RewardsPageFactory()
    /**
     * Keeps the LiveData observed last, so the next resume can detach its observers before
     * subscribing again.
     */
    private var rewardsPoints: LiveData<*>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory is read only on first use in onResume, after injection in
     * onCreate; reading it earlier would throw because the property is lateinit.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return com.evrodex.businessapp.home.R.layout.activity_rewards_offers
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.REWARDS_AND_OFFERS_HISTORY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected factory is already set during the base class
        // setup.
        getHomeComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.home.R.string.str_rewards_title)
    }

    override fun onResume() {
        super.onResume()
        setupViewPager()
        observeRewards()
    }

    private fun observeRewards() {
        // Detaches this activity from the previous LiveData, if any, so a second resume does not
        // leave the earlier subscription also calling bindRewards.
        rewardsPoints?.removeObservers(this)
        val liveData = viewModel.getRewardsPoints()
        rewardsPoints = liveData
        liveData.observe(this, Observer { resource->
            when (resource?.status) {
                // A SUCCESS with null data binds nothing, and LOADING or any other status is
                // ignored.
                ResourceStatus.SUCCESS->resource?.data?.let { bindRewards(it) }
                ResourceStatus.ERROR->showMessage(
                    getString(R.string.check_data)
                )
                else -> {}
            }
        })
    }

    private fun setupViewPager() {
        setupToolbar()
        pagerAdapter = createPagerAdapter()
        findViewById<ViewPager>(ViewIds.vpRewardsOffersPager).adapter = pagerAdapter
        findViewById<TabLayout>(ViewIds.tlCards).apply {
            addOnTabSelectedListener(this@RewardsAndOffersHistoryActivity)
            setupWithViewPager(this@RewardsAndOffersHistoryActivity.findViewById<ViewPager>(ViewIds.vpRewardsOffersPager))
        }
        // The pager takes a fresh adapter on each resume, so this sets the page again after the
        // tab layout is wired to it.
        findViewById<ViewPager>(ViewIds.vpRewardsOffersPager).setCurrentItem(SELECTED_TAB, true)
        findViewById<Button>(ViewIds.btn_store).setOnClickListener {
            AnalyticsTracker.trackStoreClick(getScreenName())
            startActivity(Intent(this, RedeemActivity::class.java))
        }
    }

    /**
     * Pages and titles are added in pairs, so index 0 is REWARDS, 1 is OFFERS and 2 is REDEEM
     * HISTORY. These indices are the ones trackTabView switches on.
     */
    private fun createPagerAdapter(): FragmentPagerAdapter {
        val fragmentList = Vector<Fragment>()
        val titleList = Vector<String>()
        // A new factory is made here, so each rebuild gets a new rewards fragment.
        rewardsPageFactory = RewardsPageFactory()
        fragmentList.add(rewardsPageFactory.createFragment())
        titleList.add("REWARDS")
        fragmentList.add(OffersFragment.newInstance())
        titleList.add("OFFERS")
        fragmentList.add(RedeemHistoryFragment.newInstance())
        titleList.add("REDEEM HISTORY")
        return RewardsPagerAdapter(supportFragmentManager, fragmentList, titleList)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The non-null assertion throws if the tab layout ever passes a null tab.
        val pos = tab!!.position
        trackTabView(pos)
        findViewById<ViewPager>(ViewIds.vpRewardsOffersPager).currentItem = pos
    }

    private fun trackTabView(pos: Int) {
        // Positions outside 0 to 2 log nothing.
        when (pos) {
            0 -> AnalyticsTracker.trackRewardsTabView(getScreenName())
            1 -> AnalyticsTracker.trackOffersTabView(getScreenName())
            2 -> AnalyticsTracker.trackRedeemHistoryTabView(getScreenName())
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun bindRewards(rewards: RewardsData) {
        rewards.earnedPoints.also { showEarnedPoints(rewards) }
    }

    private fun showEarnedPoints(rewards: RewardsData) {
        // The points are passed through formatAmount before being set as styled text.
        findViewById<TextView>(ViewIds.earnedPoints).also {
            it.setStyledText(
                amount = toFormattedText(rewards.earnedPoints)
            )
        }
    }
}
