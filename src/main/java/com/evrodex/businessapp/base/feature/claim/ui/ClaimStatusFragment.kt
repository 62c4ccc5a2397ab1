/*
 * Decides where to send the user after a claim step, then leaves by finishing the host activity.
 * When any stored id is positive, onViewCreated first observes the user's business packages, with
 * this fragment's own onChanged as the observer. A non-empty list saves the first business and
 * then either opens the home link or loads the campaign state. With no positive id, the campaign
 * state is loaded at once, and handleCampaignResult reads stored preferences and the campaign type
 * to pick one destination. The view model belongs to the host activity, so its data is shared with
 * other fragments there.
 */
package com.evrodex.businessapp.base.feature.claim.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenId
import app.claim.model.ClaimRequestMapper
import app.claim.viewmodel.ClaimViewModel
import app.data.AppPreferences
import app.notification2.FcmManager
import app.prefs.AppPrefs
import resource.Resource
import resource.ResourceStatus as Status
import business.model.BusinessWithRights
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentClaimStatusBinding
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isFlexiOrFlexiTrial
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isPpaOrFreePpa
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isTypeOneCampaign
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimFragmentV2
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch.PPAPitchActivity
import com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.PrimePitchActivityV2
import com.evrodex.businessapp.base.feature.payment.pitch.prime_trial.PrimeTrialActivity
import com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch.RenewalPrimePitchActivity
import javax.inject.Inject
import timber.log.Timber

class ClaimStatusFragment : BaseClaimFragmentV2<FragmentClaimStatusBinding>(), Observer<Resource<List<BusinessWithRights>>> {

    /**
     * Must be set by the injection in onCreate before viewModel is first read, or reading it
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity rather than this fragment, and created lazily so the factory is
     * already injected when the observers start in onViewCreated.
     */
    private val viewModel: ClaimViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ClaimViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and viewModelFactory is usable only from this point on.
        createComponent().inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_claim_status


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One positive id is enough to take the package path; with all three at zero or below, the
        // package request is skipped entirely.
        if (AppPreferences.getBusinessId() > 0 || AppPreferences.getCustomerId() > 0 || AppPreferences.getAppUserId() > 0) {
            observeClaims()
        } else {
            observeCampaign()
        }
    }

    override fun createViewBinding(view: View): FragmentClaimStatusBinding =
        FragmentClaimStatusBinding.bind(view)

    private fun openHomeWebsite() {
        val url = BusinessUrls().homeScreenUri
        val intent = Intent(Intent.ACTION_VIEW, url)
        // Assignment replaces any flags already set on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Limiting the intent to this app's package, with the browsable category, makes the URI
        // resolve to an activity inside this app instead of an outside browser.
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        // Finishing right after the launch takes the claim screen off the back stack; the KYC,
        // packages and support methods follow the same pattern with a different URI.
        requireActivity().finish()
    }

    private fun openKycWebsite() {
        val url = BusinessUrls().kycVerificationUri
        val intent = Intent(Intent.ACTION_VIEW, url)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun openPpaPitchScreen() {
        PPAPitchActivity.launcher.start(
            screen = ScreenId.CLAIM,
            context = requireActivity(),
            isFromMoreClaim = true
        )
        requireActivity().finish()
    }

    private fun openPackagesWebsite() {
        val url = BusinessUrls().packageSelectionUri
        val intent = Intent(Intent.ACTION_VIEW, url)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        requireActivity().finish()
    }


    /**
     * Both branches receive the same extras, and the payment-prompt preference decides only which
     * activity gets them.
     */
    private fun openRegularRenewalPitchScreen(oldPrimeCampaignId: Long) {
        val bundle = Bundle().apply {
            putBoolean("IS_FROM_MORE_CLAIM", true)
            putSerializable("FROM_ACTIVITY", ScreenId.CLAIM)
            // Stored with putSerializable, so the false value arrives as a boxed Serializable
            // rather than through putBoolean.
            putSerializable("IS_SUBSCRIPTION_ENABLED", false)
            putLong("OldPrimeCampaignId", oldPrimeCampaignId)
        }
        if (AppPreferences.isEligibleForPaymentPrompt()) {
            // The nudge sync is queued only on the renewal path, before that activity starts.
            FcmManager.enqueueNudgeSync()
            val intent = Intent(requireActivity(), RenewalPrimePitchActivity::class.java)
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)

        } else {
            val intent = Intent(requireActivity(), PrimePitchActivityV2::class.java)
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
        }
        requireActivity().finish()
    }

    /**
     * Unlike the renewal screen, this one is given no campaign id.
     */
    private fun openTypeOnePitchScreen() {
        val bundle = Bundle().apply {
            putBoolean("IS_FROM_MORE_CLAIM", true)
            putSerializable("FROM_ACTIVITY", ScreenId.CLAIM)
        }
        val intent = Intent(requireActivity(), PrimeTrialActivity::class.java)
        intent.putExtras(bundle)
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    private fun openSupportWebsite() {
        val url = BusinessUrls().supportUri
        val intent = Intent(Intent.ACTION_VIEW, url)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun handleClaimList(claims: List<BusinessWithRights>) {
        // An empty list leaves the fragment in place with no navigation; only the first business
        // is saved and any later entries are ignored.
        if (claims.isNotEmpty()) {
            claims[0].getBusinessWithRights()?.let { AppPreferences.saveBusiness(it) }
            navigateAfterLoad()
        }
    }

    private fun observeClaims() {
        // Results arrive in onChanged, and because this observer is never removed, every later
        // SUCCESS emission runs handleClaimList again.
        viewModel.getBusinessPackages(AppPreferences.getAppUserId())
            .observe(viewLifecycleOwner, this)
    }

    private fun navigateAfterLoad() {
        // When the mapper is enabled, the campaign state is never fetched on this path.
        if (ClaimRequestMapper.isEnabled()) {
            openHomeWebsite()
        } else {
            observeCampaign()
        }
    }

    private fun handleCampaignResult(stateInfo: BusinessStateInfo) {
        // The checks run in a fixed order and the first match wins: mode limit, then a role other
        // than 1, then campaign creation in progress, then service mapping.
        if (AppPreferences.hasReachedModeLimit()) {
            openHomeWebsite()

        } else {
            if (AppPreferences.getRole() != 1L) {
                openHomeWebsite()
                return
            }

            if (AppPreferences.isCampaignCreationProcess()) {
                openHomeWebsite()
                return
            }

            // When onboarding is flagged, step two takes precedence over step three; otherwise
            // both branches share the same chain of campaign-type checks.
            if (AppPreferences.isServiceMapped()) {
                if (AppPrefs.isBizOnBoard) {
                    if (AppPrefs.isOnBoardStepTwo) {
                        openKycWebsite()

                    } else if (AppPrefs.isOnBoardStepThree) {
                        openPackagesWebsite()

                    } else {
                        // Type one is tested before PPA and flexi, so a state that matches several
                        // checks goes to the first one.
                        if (stateInfo.isTypeOneCampaign()) {
                            openTypeOnePitchScreen()

                        } else if (stateInfo.isPpaOrFreePpa()) {
                            openPpaPitchScreen()

                        } else if (stateInfo.isFlexiOrFlexiTrial()) {
                            val oldCampaignId = stateInfo.oldCampaignId ?: 0
                            val oldPrimeCampaignId = stateInfo.oldPrimeCampaignId ?: 0
                            // A positive old prime id is preferred, and zero, a negative value or
                            // null falls back to the old campaign id. For example, a null prime id
                            // with an old id of 42 passes 42, and two null ids pass 0.
                            oldPrimeCampaignId.takeIf { id -> id > 0 }?.let { id ->
                                openRegularRenewalPitchScreen(id)
                            } ?: run {
                                openRegularRenewalPitchScreen(oldCampaignId)
                            }
                        } else {
                            openHomeWebsite()
                        }
                    }
                } else {
                    if (stateInfo.isTypeOneCampaign()) {
                        openTypeOnePitchScreen()

                    } else if (stateInfo.isPpaOrFreePpa()) {
                        openPpaPitchScreen()

                    } else if (stateInfo.isFlexiOrFlexiTrial()) {
                        val oldCampaignId = stateInfo.oldCampaignId ?: 0
                        val oldPrimeCampaignId = stateInfo.oldPrimeCampaignId ?: 0
                        // Uses the same id fallback as the onboarding branch above.
                        oldPrimeCampaignId.takeIf { id -> id > 0 }?.let { id ->
                            openRegularRenewalPitchScreen(id)
                        } ?: run {
                            openRegularRenewalPitchScreen(oldCampaignId)
                        }
                    } else {
                        openHomeWebsite()
                    }
                }
            } else {
                // With no service mapped, onboarding is marked as started at step one and step
                // three is cleared, then the user is sent to the support link.
                AppPrefs.isBizOnBoard = true
                AppPrefs.setOnBoardStepOne(true)
                AppPrefs.isOnBoardStepThree = false
                openSupportWebsite()
            }
        }
    }

    private fun observeCampaign() {
        viewModel.getCampaign().apply {
            observe(viewLifecycleOwner) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // Detaching on the first success makes the routing run only once even if
                        // the LiveData emits again; it removes every observer this view owner
                        // holds on that LiveData.
                        removeObservers(viewLifecycleOwner)
                        // A success with null data still detaches, but navigates nowhere.
                        it.data?.let { result ->
                            handleCampaignResult(result)
                        }
                    }

                    // Errors and loading are only logged, so the fragment stays on screen and
                    // nothing retries.
                    Status.ERROR -> {
                        Timber.d("Error--->>>error....")
                    }

                    Status.LOADING -> {
                        Timber.d("Loading--->>>loading....")
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Receives updates for the package request started in observeClaims; a null response or null
     * status falls into the empty else branch.
     */
    override fun onChanged(response: Resource<List<BusinessWithRights>>?) {
        when (response?.status) {
            Status.SUCCESS -> {
                response.data?.let { claims ->
                    handleClaimList(claims)
                }
            }

            Status.ERROR -> {
                Timber.d("Error--->>>error....")
            }

            Status.LOADING -> {
                Timber.d("Loading--->>>loading....")
            }

            else -> {}
        }
    }

}
