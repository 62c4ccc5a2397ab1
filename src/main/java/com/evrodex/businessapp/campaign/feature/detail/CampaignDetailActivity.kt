/*
 * Shows one campaign's detail as tabs over a ViewPager. onCreate injects dependencies, moves the
 * base layout under a tab header, then reads the intent. A campaign id from a deep-link query or
 * an extra is pushed into every view-model source. The tabs are built at once when the extras
 * carry the campaign flags; otherwise they are built after the observed detail first succeeds,
 * which sets those flags. Payment, deductions and amendments tabs are added only when isPpax or
 * isFlex is true, and the tab titles double as deep-link targets and analytics keys.
 */
package com.evrodex.businessapp.campaign.feature.detail

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.analytics.ScreenId
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.analytics2.CampaignEventTracker
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignDetail
import com.evrodex.businessapp.base.feature.campaign.data.model.CampaignHelper
import resource.ResourceStatus
import ui.setOnTabSelectedCallback
import ui.setVisibleOrGone
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.feature.detail.amendment.AmendmentFragment
import com.evrodex.businessapp.campaign.feature.detail.deduction.DeductionHistoryFragment
import com.evrodex.businessapp.campaign.feature.detail.payment.PaymentHistoryFragment
import com.evrodex.businessapp.campaign.feature.detail.service.CampaignServiceFragment
import com.evrodex.businessapp.campaign.feature.detail.ordersettlement.OrderSettlementFragment
import com.evrodex.businessapp.campaign.feature.detail.summary.CampaignSummaryFragment
import di.campaignComponent
import java.util.Locale
import javax.inject.Inject

class CampaignDetailActivity : BaseActivity() {

    /**
     * Kept unless the intent overrides it, then handed to the summary tab.
     */
    private var fromCategory : ScreenId = ScreenId.CAMPAIGN_PAY_NOW
    private var isPpax = false
    private var isFlex = false
    private var isBookingCampaign = false
    /**
     * Matched upper-cased against the tab titles; left empty, the first tab opens.
     */
    private var tabName: String = ""
    private var isInactive = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the provider is built only after injection in onCreate has set viewModelFactory.
     */
    private val viewModel: CampaignDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CampaignDetailViewModel::class.java]
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.CAMPAIGN_DETAIL
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_campaign_detail
    }

    private fun getHeaderLayoutId(): Int {
        return R.layout.tab_layout
    }

    /** Puts the header (the tabs) above the content that the base class set. */
    private fun setupViews() {
        // The content frame's first child is the layout the base class set; it is detached here so
        // it can be re-parented under the header.
        val root = findViewById<ViewGroup>(android.R.id.content)
        val content = root.getChildAt(0)
        root.removeView(content)
        root.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(layoutInflater.inflate(getHeaderLayoutId(), this, false),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 makes the content fill whatever space the header leaves.
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before the lazy viewModel can be
        // read.
        campaignComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Must run before readIntentExtras, because setupTabs looks up tabLayout and viewPager in
        // the header and content it arranges.
        setupViews()
        readIntentExtras()
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads when the user comes back to this screen.
        viewModel.refresh()
    }


    /**
     * Each tab's source gets the same id; the summary id is set before the detail load starts.
     */
    private fun loadCampaignData(campaignId: Long) {
        viewModel.summaryCampaignId.value = campaignId
        viewModel.loadCampaignDetail(campaignId)
        viewModel.servicesCampaignId.value = campaignId
        viewModel.settlementCampaignId.value = campaignId
        viewModel.paymentCampaignId.value = campaignId
        viewModel.deductionsCampaignId.value = campaignId
    }

    private fun setupTabs(isPPAXCampaign: Boolean, campaignId: Long, isFlex: Boolean) {

        // Once the tabs exist, the banner is hidden and the loading state cleared.
        findViewById<TextView>(R.id.textView_Banner).setVisibleOrGone(false)
        showLoading(false)

        val fragments = ArrayList<Fragment>()
        val fragmentTitles = ArrayList<String>()

        val summaryFragment = CampaignSummaryFragment.newInstance(fromCategory, campaignId, isInactive)
        val servicesFragment = CampaignServiceFragment()
        val settlementFragment = OrderSettlementFragment.newInstance(campaignId, isBookingCampaign)
        val paymentFragment = PaymentHistoryFragment()
        val deductionsFragment = DeductionHistoryFragment()
        val amendmentsFragment = AmendmentFragment()


        fragments.add(summaryFragment)
        fragmentTitles.add("SUMMARY")

        fragments.add(servicesFragment)
        fragmentTitles.add("SERVICES")

        fragments.add(settlementFragment)
        fragmentTitles.add("SETTLEMENT SUMMARY")

        // A plain campaign gets 3 tabs; a PPAX or Flex one gets 6.
        if (isPPAXCampaign || isFlex) {
            fragments.add(paymentFragment)
            fragmentTitles.add("PAYMENT")

            fragments.add(deductionsFragment)
            fragmentTitles.add("DEDUCTIONS")

            fragments.add(amendmentsFragment)
            fragmentTitles.add("AMENDMENTS")
        }

        findViewById<ViewPager>(R.id.viewPager).apply {
            adapter = CampaignTabsAdapter(supportFragmentManager, fragments, fragmentTitles)
        }

        findViewById<TabLayout>(R.id.tabLayout).apply {
            // Six titles may not fit, so they scroll; three are spread evenly.
            tabMode = if (isPPAXCampaign || isFlex) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            setupWithViewPager(findViewById(R.id.viewPager))
        }

        findViewById<ViewPager>(R.id.viewPager).apply {
            // Swiping pages moves the tab indicator along with them.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.tabLayout)))
        }

        // The callback gets a tab index, which is turned back into its tab for analytics.
        findViewById<TabLayout>(R.id.tabLayout).setOnTabSelectedCallback {
            onTabSelected(findViewById<TabLayout>(R.id.tabLayout).getTabAt(it))
        }
        val activePosition = findTabIndex(fragmentTitles, tabName)
        // open the tab requested by the intent
        findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(activePosition, false)

    }

    //set the position respective of tab name
    private fun findTabIndex(tabs: ArrayList<String>, tab: String?): Int {
        // For example, "payment" becomes "PAYMENT" and gives index 3 on a six-tab campaign; a name
        // not in the list gives -1.
        return if (tabs.isNotEmpty() && !tab.isNullOrEmpty())
            tabs.indexOf(tab.uppercase(Locale.getDefault()))
        else 0
    }


    private fun handleDetailResult(detail: CampaignDetail?, campaignId: Long) {

        detail?.let {
            it.campaign?.let {
                // A campaign counts as PPAX when either helper check is true.
                isPpax = CampaignHelper.isPpax(it) || CampaignHelper.isPpaxVariant(it)
                isBookingCampaign = CampaignHelper.isBookingCampaign(it)
                isInactive = CampaignHelper.isInactive(it)
                isFlex = CampaignHelper.isFlex(it)
            }
            // Runs only when detail is non-null; if campaign is null, the flags keep their earlier
            // values.
            setupTabs(isPpax, campaignId, isFlex)


        }
    }

    private fun readIntentExtras() {
        // Read first: setupTabs below hands fromCategory to the summary tab.
        intent?.apply {
            if (intent != null && hasExtra("FROM_ACTIVITY")){
                // The extra must hold a ScreenId or the cast throws; without it the default
                // CAMPAIGN_PAY_NOW stays.
                fromCategory = intent?.getSerializableExtra("FROM_ACTIVITY") as ScreenId
            }

        }
        var campaignId:Long = 0
        // campaign id passed through the intent data
        intent?.data?.getQueryParameter("campaignid")?.apply {
            // toLong throws NumberFormatException on text that is not a number; ids of 0 or less
            // load nothing.
            campaignId = toLong()
            if (campaignId > 0){
                loadCampaignData(campaignId)
                observeCampaign(campaignId)
            }
        }
        // For deeplink to know which tab to navigate
        intent?.data?.getQueryParameter("tab")?.let {
            tabName = it
        }

        // Can run after the deep-link branch; the extra id then wins and is the one shown in the
        // title.
        if (intent!= null && intent.hasExtra("campaignid")) {
            campaignId = intent.getLongExtra("campaignid", 0)
            if (campaignId > 0) {
                loadCampaignData(campaignId)
                if (intent != null && intent.hasExtra("tab")) {
                    tabName = intent?.getStringExtra("tab").toString()
                }
               // Both the isPPAX and is_active extras are needed to skip waiting for the network;
               // isFLEX and isBookingCampaign default to false.
               if (intent != null && intent.hasExtra("isPPAX") && intent?.hasExtra("is_active") == true){
                   isPpax = getIntent().getBooleanExtra("isPPAX", false)
                   isFlex  = getIntent().getBooleanExtra("isFLEX", false)
                   isBookingCampaign = getIntent().getBooleanExtra("isBookingCampaign", false)
                   // When is_active is missing or false, the campaign is treated as inactive.
                   isInactive = !getIntent().getBooleanExtra("is_active", false)
                   setupTabs(isPpax, campaignId, isFlex)
               } else {
                  observeCampaign(campaignId)
               }
            }
        }
        // Shows 0 when no positive id was found.
        title = String.format("Campaign ID: %s", campaignId)

    }

    private fun observeCampaign(campaignId: Long) {
        val campaignLiveData = viewModel.campaignDetail
        campaignLiveData.observe(this) {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    // Stops after the first success, so a later refresh() does not rebuild the
                    // tabs again.
                    campaignLiveData.removeObservers(this)
                    showLoading(false)
                    handleDetailResult(it.data, campaignId)
                }
                ResourceStatus.LOADING -> {
                    showLoading(true)
                }
                // On error only the spinner stops; no tabs are built.
                ResourceStatus.ERROR -> {
                    showLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Compares against the literal titles set in setupTabs, so both places must change together.
     */
    private fun onTabSelected(tab: TabLayout.Tab?) {
        val tabName = tab?.text
        if (tabName == "SUMMARY") {
            CampaignEventTracker.trackCampaignSummaryTabClick(getScreenName())
        } else if (tabName == "SERVICES") {
            CampaignEventTracker.trackCampaignServicesTabClick(getScreenName())
        } else if (tabName == "SETTLEMENT SUMMARY") {
            CampaignEventTracker.trackOrderSettlementsViewClick(getScreenName())
        } else if (tabName == "PAYMENT") {
            CampaignEventTracker.trackViewPaymentTabClick(getScreenName())
        } else if (tabName == "DEDUCTIONS") {
            CampaignEventTracker.trackDeductionsTabClick(getScreenName())
        } else if (tabName == "AMENDMENTS") {
            CampaignEventTracker.trackAmendmentsTabClick(getScreenName())
        }
    }
}
