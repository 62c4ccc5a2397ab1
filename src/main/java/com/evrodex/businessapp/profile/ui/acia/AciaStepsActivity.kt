/*
 * Hosts the activation steps in a tabbed pager built from the view model's steps result. A valid
 * result gives a business info page fed with the campaign, then a KYC page. A third page is added
 * only if the campaign has an id and the service mapping fragment is created. An invalid result
 * shows its message, if any, and closes the screen. The AciaStepsNavigation methods move the pager
 * by index from 0 to 2, and navigateBack reuses showSecondPage.
 */
package com.evrodex.businessapp.profile.ui.acia

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.extensions.setTabSelectionListeners
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.acia.steps.AciaStepsNavigation
import com.evrodex.businessapp.profile.ui.acia.steps.AciaBusinessInfoFragment
import com.evrodex.businessapp.profile.ui.acia.steps.AciaKYCFragment
import com.evrodex.businessapp.profile.ui.acia.steps.AciaServiceMappingFragment
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AciaViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import kotlinx.android.synthetic.main.activity_acia_steps.*
import kotlinx.android.synthetic.main.toolbar_tab_profile.*
import javax.inject.Inject

class AciaStepsActivity : BaseActivity(), AciaStepsNavigation {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AciaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AciaViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate here, so viewModelFactory is set before anything
        // the base class does in onCreate. It is also set before observeSteps builds the lazy view
        // model.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.R.string.title_evrodex_account_activation)
        observeSteps()
    }

    override fun getScreenName() = ScreenType.ACIA_STEPS
    override fun getLayoutId() = R.layout.activity_acia_steps

    override fun showFirstPage() {
        pagerContainer.currentItem = 0
    }

    override fun showSecondPage() {
        pagerContainer.currentItem = 1
    }

    /**
     * Page 2 exists only when the campaign had an id and AciaServiceMappingFragment.newInstance returned a
     * fragment.
     */
    override fun showThirdPage() {
        pagerContainer.currentItem = 2
    }

    /** Back on the services step returns to the KYC step. */
    override fun navigateBack() = showSecondPage()

    private fun observeSteps() {
        viewModel.steps.observe(this) {
            when (it?.status) {
                ResourceStatus.LOADING -> showProgress(true)
                ResourceStatus.SUCCESS -> {
                    showProgress(false)

                    // A successful result with null data counts as not valid. It takes the else
                    // branch and the screen closes without a message.
                    if (it.data?.valid == true) { // when step validation is true
                        it.data?.let { stepDetails ->
                            val fragments = mutableListOf<Fragment>()
                            fragments.add(
                                AciaBusinessInfoFragment.newInstance(stepDetails.campaign)
                            )
                            fragments.add(AciaKYCFragment())
                            // If the campaign or its id is null, or newInstance returns null, the
                            // list stays at two fragments and the pager has only indexes 0 and 1.
                            stepDetails.campaign?.id?.let { campaignId ->
                                AciaServiceMappingFragment.newInstance(campaignId.toLong())?.let { thirdStepFragment ->
                                    fragments.add(thirdStepFragment)
                                }
                            }
                            // The order in which pages are added here defines the indexes used by
                            // showFirstPage, showSecondPage and showThirdPage.
                            setupViewPager(fragments)
                        }
                    } else {
                        // when step validation fails, display appropriate message
                        it.data?.let { stepDetails ->
                            stepDetails.message?.let { message ->
                                if (message.isNotBlank())
                                    showMessage(message)
                            }
                        }
                        // The screen closes on every invalid result, including when the message is
                        // null or blank.
                        finish()
                    }
                }
                // An error only hides progress. No adapter is set, and the screen stays open.
                ResourceStatus.ERROR -> showProgress(false)
                else -> {
                    /* no action required */
                }
            }
        }
    }

    private fun setupViewPager(fragments: List<Fragment>) {
        val adapter = StepsPagerAdapter(fragments, supportFragmentManager)
        pagerContainer.adapter = adapter
        // A limit of 2 keeps up to two pages on each side of the current one alive. With at most
        // three pages, none is destroyed while the user moves between steps.
        pagerContainer.offscreenPageLimit = 2

        // setupWithViewPager builds the tabs from the adapter's pages. The page change listener
        // and the tab selection listener below keep tab and page in step in both directions.
        profile_tab.setupWithViewPager(pagerContainer)
        pagerContainer.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(profile_tab))

        profile_tab.setTabSelectionListeners({
            // A null tab is ignored, and the current page stays where it is.
            it?.let {
                pagerContainer.currentItem = it.position
            }
        })
    }
}
