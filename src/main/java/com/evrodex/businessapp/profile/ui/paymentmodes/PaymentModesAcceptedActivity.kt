/*
 * Shows the payment-mode settings screen in one of two layouts: a single PaymentModesFragment on
 * its own, or a two-tab pager that pairs that fragment with a BankProofFragment. onCreate reads an
 * intent extra, and initContent uses it together with the session status to choose the layout.
 * When the single fragment reports back through onFinish, the screen switches to the pager and
 * jumps to the second tab. Tab selections are sent to KycTracker, which tells the two tabs apart
 * by their title text.
 */
package com.evrodex.businessapp.profile.ui.paymentmodes

import com.evrodex.businessapp.campaign.feature.detail.CampaignTabsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.extension.setOnTabIndexSelected
import session.UserSession
import model.ProgressState
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.kyc.BankProofFragment
import kotlinx.android.synthetic.main.activity_payment_modes_accepted.*
import com.evrodex.businessapp.profile.analytics.KycTracker
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity

class PaymentModesAcceptedActivity : BaseActivity(), PaymentModesFragment.PaymentModesCallback {
    /**
     * Page index the pager opens on: 0 is "PAYMENT MODE(S)" and 1 is "EXAMPLE PAYMENTS". It is set
     * to 1 only when the intent extra asks for the accepted tab.
     */
    private var initialTab: Int = 0
    private var showAcceptedTab = false
    override fun getScreenName(): ScreenType = ScreenType.PROFILE_PAYMENT_MODE

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_modes_accepted
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready for any base-class
        // setup.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.str_payment_mode_title)
        readExtras()
        initContent()
    }

    private fun readExtras() {
        intent.extras?.let {
            // A missing key reads as false, so the session status then decides the layout.
            showAcceptedTab = it.getBoolean("payment_accept_modes_tab")
        }
    }

    private fun initContent() {
        setupToolbar()
        if (showAcceptedTab) {
            // This must be set before setupPagerTabs, which reads it in setCurrentItem.
            initialTab = 1
            showPaymentTabs()
            setupPagerTabs()
        } else if (UserSession.status == ProgressState.Initiated.code
            || UserSession.status == ProgressState.Completed.code) {
            // Tab and pager visibility is left as the layout defines it, and initialTab stays 0.
            setupPagerTabs()
        } else {
            // In any other status, only the standalone fragment shows, with no tabs.
            tab_header.visibility = View.GONE
            vpPaymentsPager.visibility = View.GONE
            setFragment(R.id.llPaymentModes, PaymentModesFragment.newInstance())
        }
    }

    private fun setupPagerTabs() {
        llPaymentModes.visibility = View.GONE
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        val workHourFragment = PaymentModesFragment.newInstance()
        val bankProofFragment = BankProofFragment.newInstance(FROM_SCREEN = "evrodex_payments")
        fragments.add(workHourFragment)
        // These titles also act as the keys that onTabSelected matches, so changing one here
        // silently stops its tracking.
        titles.add("PAYMENT MODE(S)")
        fragments.add(bankProofFragment)
        titles.add("EXAMPLE PAYMENTS")
        vpPaymentsPager.adapter = CampaignTabsAdapter(supportFragmentManager, fragments, titles)
        tab_header.setupWithViewPager(vpPaymentsPager)
        vpPaymentsPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_header))
        tab_header.setOnTabIndexSelected({ onTabSelected(tab_header.getTabAt(it)) })
        // Jumps straight to the chosen page without scrolling through the pages in between.
        vpPaymentsPager.setCurrentItem(initialTab, false)
    }

    private fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or an unmatched title falls through the when and is not tracked.
        when (tab?.text?.toString()) {
            "PAYMENT MODE(S)" -> {
                KycTracker.trackModesTab(getScreenName())
            }
            "EXAMPLE PAYMENTS" -> {
                KycTracker.trackPaymentsTab(getScreenName())
            }
        }
    }

    private fun showPaymentTabs() {
        llPaymentModes.visibility = View.GONE
        tab_header.visibility = View.VISIBLE
        vpPaymentsPager.visibility = View.VISIBLE
    }

    /**
     * The fragment has finished, so the tabs are built again and the second tab is selected,
     * whatever initialTab was.
     */
    override fun onFinish() {
        showPaymentTabs()
        setupPagerTabs()
        tab_header.getTabAt(1)?.select()
    }
}
