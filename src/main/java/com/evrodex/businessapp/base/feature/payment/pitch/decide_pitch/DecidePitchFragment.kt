/*
 * Picks the payment pitch screen for the current campaign and sends the user there. The fragment
 * gets its inputs from newInstance, shares ClaimViewModel with the host activity, and in
 * onViewCreated observes viewModel.getCampaign(). While loading it shows progress; on SUCCESS it
 * routes by campaign type. PPA or free PPA opens PPAPitchActivity, and flexi or flexi trial opens
 * a renewal or prime pitch screen. The more-claim flow goes to the home screen, and other
 * campaigns get a contact-support child fragment. Routes that open another screen finish the host
 * activity; the support fragment stays inside it.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch

import app.analytics.ScreenId
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentUpgradePackageBinding
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isBlankCampaignState
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isFlexiOrFlexiTrial
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isPpaOrFreePpa
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimFragmentV2
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PitchContactSupportFragment
import com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.PrimePitchActivityV2
import com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch.RenewalPrimePitchActivity
import javax.inject.Inject
import resource.ResourceStatus
import app.data.AppPreferences
import app.analytics2.VideoEvents
import app.help.videos.TutorialVideo
import app.claim.viewmodel.ClaimViewModel

@Suppress("NAME_SHADOWING")
class DecidePitchFragment : BaseClaimFragmentV2<FragmentUpgradePackageBinding>() {

    /**
     * Set by createComponent().inject in onCreate, which must happen before viewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so the ClaimViewModel is shared with other fragments of that
     * activity; it is built on first use in onViewCreated, after injection.
     */
    private val viewModel by lazy {
        (ViewModelProvider(requireActivity(), viewModelFactory)[ClaimViewModel::class.java])
    }
    /**
     * These five values are assigned only by newInstance and are not kept in the arguments bundle,
     * so an instance the framework recreates starts with these defaults.
     */
    private var category: ScreenId = ScreenId.CAMPAIGN
    private var isSubscriptionEnabled: Boolean = false
    private var isFromMoreClaim: Boolean = false
    private var isTriggerEnabled: Boolean = false
    private var campaignId: Long = 0

    override fun getLayoutResId(): Int =
        R.layout.fragment_upgrade_package

    override fun createViewBinding(inflatedView: View): FragmentUpgradePackageBinding {
        return FragmentUpgradePackageBinding.bind(inflatedView)
    }

    /**
     * The request code is not checked: any child activity that returns RESULT_OK clears the claim
     * id in the shared ViewModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                viewModel.clearClaimId()
            }
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        createComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_skip_payment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Skip closes the host activity without choosing a package.
            R.id.action_skip_payment -> {
                activity?.finish()
            }
            R.id.action_help -> {
                // Logs the help click, then opens the FAQ URI inside this app's own package with
                // the payment option video id as FaqId.
                VideoEvents.trackPaymentVideoClick(component)
                startActivity(
                    Intent(Intent.ACTION_VIEW, BusinessUrls().faqUri)
                        .setPackage(requireActivity().packageName)
                        .addCategory(Intent.CATEGORY_BROWSABLE).putExtra(
                            "FaqId",
                            TutorialVideo.PAYMENT_OPTION_VIDEO_ID.getIntValue().toLong()
                        )
                )
            }
        }
        return false
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Makes the host activity recreate its options menu, which calls onCreateOptionsMenu
        // again.
        activity?.invalidateOptionsMenu()

        // When offline, only a toast is shown and the campaign is never requested, so the screen
        // stays without content until the view is created again.
        if (!isNetworkAvailable) {
            showToast(getString(R.string.check_data))
            return
        }
        val campaignState = viewModel.getCampaign()
        campaignState.observe(viewLifecycleOwner) {
            it?.run {
                when (status) {
                    ResourceStatus.LOADING -> {
                        setProgressVisible(true)
                    }
                    ResourceStatus.SUCCESS -> {
                        // Stops observing after the first SUCCESS so that routing, which starts
                        // activities and finishes the host, runs only once.
                        campaignState.removeObservers(viewLifecycleOwner)
                        setProgressVisible(false)
                        data?.run {
                            // The checks are ordered: campaign type wins over isFromMoreClaim, so
                            // a PPA campaign opens the PPA pitch even in the more-claim flow.
                            if (isPpaOrFreePpa()) {
                                // If the fragment has no context, nothing starts and the host
                                // activity is not finished.
                                context?.let {
                                    PPAPitchActivity.start(
                                        category,
                                        it,
                                        isFromMoreClaim
                                    )
                                    activity?.finish()
                                }
                            } else if (isFlexiOrFlexiTrial()) {
                                context?.let {
                                    startActivity(Intent(
                                        it,
                                        if (AppPreferences.isEligibleForPaymentPrompt()) RenewalPrimePitchActivity::class.java
                                        else PrimePitchActivityV2::class.java
                                    ).apply {
                                        putExtra("FROM_ACTIVITY", category)
                                        putExtra("IS_SUBSCRIPTION_ENABLED", isSubscriptionEnabled)
                                        putExtra("IS_TRIGGER_ENABLED", isTriggerEnabled)
                                        putExtra("campaignId", campaignId)
                                        // Null ids count as 0. For example, oldPrimeCampaignId 7
                                        // sends 7; a null prime id with oldCampaignId 42 sends 42;
                                        // both null sends 0.
                                        val oldCampaignId: Long = oldCampaignId ?: 0
                                        val oldPrimeCampaignId: Long = oldPrimeCampaignId ?: 0
                                        // Prefer the old prime campaign id, else fall back to the old campaign id
                                        if (oldPrimeCampaignId > 0) {
                                            putExtra("OldPrimeCampaignId", oldPrimeCampaignId)
                                        } else {
                                            putExtra("OldPrimeCampaignId", oldCampaignId)
                                        }
                                    })
                                    activity?.finish()
                                }
                            } else if (isFromMoreClaim) {
                                val skipPaymentIntent =
                                    Intent(Intent.ACTION_VIEW, BusinessUrls().homeScreenUri)
                                // Assigning flags replaces any others; CLEAR_TOP removes
                                // activities above an existing home screen in the task.
                                skipPaymentIntent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                // Limits resolution of the home URI to this app's package.
                                skipPaymentIntent.setPackage(activity?.packageName)
                                skipPaymentIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                                startActivity(skipPaymentIntent)
                                activity?.finish()
                            } else if (isBlankCampaignState()) {
                                // A blank campaign state shows support with the campaign's own
                                // toll-free number and status remark; other campaigns fall through
                                // to the app-wide customer care number.
                                addChildFragment(
                                    R.id.fl_ppax_package_list,
                                    PitchContactSupportFragment.newInstance(
                                        tollFreeNo,
                                        statusRemark
                                    )
                                )
                            } else {
                                addChildFragment(
                                    R.id.fl_ppax_package_list,
                                    PitchContactSupportFragment.newInstance(AppConfig.getBizCustomerCareNumber())
                                )
                            }
                        }
                    }
                    // Errors only hide the progress; the observer stays attached, so a later
                    // emission can still route.
                    ResourceStatus.ERROR -> {
                        setProgressVisible(false)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Copies the arguments straight into fields; use it to build the fragment, since the plain
         * constructor leaves the defaults.
         */
        fun newInstance(
            category: ScreenId,
            isSubscriptionEnabled: Boolean,
            isFromMoreClaim: Boolean,
            isTriggerEnabled: Boolean,
            campaignId: Long
        ): DecidePitchFragment =
            DecidePitchFragment().apply {
                this.category = category
                this.isSubscriptionEnabled = isSubscriptionEnabled
                this.isFromMoreClaim = isFromMoreClaim
                this.isTriggerEnabled = isTriggerEnabled
                this.campaignId = campaignId
            }
    }
}
