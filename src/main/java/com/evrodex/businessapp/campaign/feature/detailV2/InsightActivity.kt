/*
 * Shows campaign insights as swipeable tabs: a lead summary tab always, plus an ROI tab when
 * FeatureFlags.isRoiEnabled is set. onCreate injects dependencies, then setupTabs reads the
 * campaign id and projected leads from the intent and hands them to loadTabs. loadTabs builds
 * parallel fragment and title lists, wires them to the ViewPager through CampaignTabsAdapter,
 * links the TabLayout both ways and picks the starting page. Tab selections are reported to
 * CampaignEventTracker by comparing the tab text with the tab title strings. onRestart asks the
 * shared view model to refresh.
 */
package com.evrodex.businessapp.campaign.feature.detailV2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.analytics2.CampaignEventTracker
import ui.setOnTabSelectedCallback as addOnTabSelected
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import di.campaignComponent
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import com.evrodex.businessapp.campaign.feature.detail.CampaignTabsAdapter
import kotlinx.android.synthetic.main.activity_insights.*
import javax.inject.Inject

class InsightActivity : BaseActivity() {
    override fun getScreenName(): ScreenType = ScreenType.INSIGHT

    private fun getScreenType() = getScreenName()

    override fun getLayoutId() = R.layout.activity_insights

    fun isOptionsMenuEnabled(): Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CampaignDetailViewModel::class.java]
    }

    /**
     * Stays empty here, so indexOfTab returns 0 and the first tab is shown.
     */
    private var selectedTab: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        campaignComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = "Insights"
        setupTabs()
    }

    /**
     * Runs when the user returns to this stopped activity, so the view model reloads its data.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.refresh()
    }

    /**
     * Missing extras default to id 0 and 0 projected leads.
     */
    private fun setupTabs() {
        showLoading()
        loadTabs(
            intent.getLongExtra("campaignid", 0L),
            intent.getIntExtra("projectedLeads", 0)
        )
    }


    /**
     * The fragment and title lists are filled in the same order, so index i of each always
     * describes the same tab. The ROI fragment is created even when the flag is off but is only
     * added when it is on.
     */
    private fun loadTabs(id: Long, projectedLeads: Int) {
        setLoading(false)
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        val summary = LeadSummaryFragment.newInstance(id, projectedLeads)
        val roi = RoiFragment.newInstance(id)
        fragments.add(summary)
        titles.add(getString(R.string.tab_lead_summary))

        if (FeatureFlags.isRoiEnabled) {
            fragments.add(roi)
            titles.add(getString(R.string.tab_roi))
        }

        // The synthetic views are nullable, so each step is skipped if the layout lacks that view.
        vp_campaign?.adapter =
            CampaignTabsAdapter(supportFragmentManager, fragments, titles)

        tl_campaign?.tabMode = TabLayout.MODE_SCROLLABLE
        if (vp_campaign != null) {
            tl_campaign?.setupWithViewPager(vp_campaign)
        }

        // Keeps the tab indicator in step when the user swipes pages.
        tl_campaign?.let { vp_campaign?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(it)) }
        tl_campaign?.addOnTabSelected {
            trackTabSelected(tl_campaign?.getTabAt(it))
        }

        //Select appropriate tab based on the selected status
        val index: Int = indexOfTab(titles, selectedTab)

        vp_campaign?.setCurrentItem(index, false)
    }

    /**
     * Finds the index of a given tab in a list of tabs.
     */
    private fun indexOfTab(
        tabs: ArrayList<String>,
        tabTitle: String
    ): Int {
        var tabIndex = 0
        if (tabs.size > 0 && tabTitle.isNotEmpty()) {
            tabIndex = tabs.indexOf(tabTitle.uppercase())
        }
        return tabIndex
    }

    /**
     * A null tab or any other text matches no branch, so nothing is tracked.
     */
    private fun trackTabSelected(tab: TabLayout.Tab?) {
        val selected = tab?.text
        when (selected) {
            getString(R.string.tab_lead_summary) ->
                //  Track Tab Selection
                CampaignEventTracker.trackLeadSummaryTab(getScreenType())
            getString(R.string.tab_roi) ->
                //  Track Tab Selection
                CampaignEventTracker.trackRoiTab(getScreenType())
        }
    }

}
