/*
 * Shows the current user's business claims in three cards (verified, pending or blocked, and
 * unclaimed) and lets the user claim, continue with, or add a business. Claims arrive through the
 * shared ClaimViewModel's claims LiveData, which this fragment observes as itself in onChanged.
 * handleClaims then either saves a business and advances the view model's selected tab, or shows
 * the continue button, before bindClaimLists splits the list among the three adapters. Submitting
 * selected unclaimed items goes back through the view model, and its result feeds handleClaims
 * again. When there are no claims, a lookup by mobile number decides between the business detail
 * screen and the add-business link.
 */
package com.evrodex.businessapp.base.feature.claim.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ScreenName
import app.analytics2.ClaimTracker
import app.claim.viewmodel.ClaimViewModel
import app.data.AppPreferences
import app.prefs.ClaimRules
import business.model.Claim
import business.model.OwnedBusiness
import business.model.getVerificationStatus
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentMulticlaimBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimFragmentV2
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import javax.inject.Inject
import resource.Resource
import resource.ResourceStatus
import model.ClaimStatus
import timber.log.Timber

/**
 * Acts as the observer of the claims LiveData and as the click listener for the three buttons
 * wired in setupViews.
 */
class MultiClaimFragment : BaseClaimFragmentV2<FragmentMulticlaimBinding>(),
    Observer<Resource<List<Claim>>?>, View.OnClickListener {
    /**
     * Read from the host activity's intent in setupViews, so it holds false until the view is
     * created; it hides the add-business card and blocks the hasClaimCount branches of
     * handleClaims.
     */
    private var fromMoreNav: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * One adapter per card; bindClaimLists replaces their contents, and submitSelectedClaims reads
     * selections only from noClaimAdapter.
     */
    private var verifiedAdapter = BusinessClaimAdapter(this)
    private var noClaimAdapter = BusinessClaimAdapter(this)
    private var alreadyClaimedAdapter = BusinessClaimAdapter(this)
    /**
     * Holds the last non-empty list given to handleClaims, which continueClaim reads;
     * bindClaimLists filters that same list object in place, so this reference sees the filtered
     * contents.
     */
    private var claims: List<Claim> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_multiclaim
    }

    /**
     * Scoped to the activity, so other screens in the same activity share its claimId and
     * selectedTab; it needs viewModelFactory, which is injected in onCreate before first access.
     */
    private val viewModel: ClaimViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            ClaimViewModel::class.java
        )
    }

    override fun createViewBinding(view: View): FragmentMulticlaimBinding {
        return FragmentMulticlaimBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes with the view lifecycle, so updates stop when the view is destroyed while the
        // fragment lives on.
        viewModel.getClaimsLiveData().observe(viewLifecycleOwner, this)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, writing the saved user id into the view model's claimId.
        viewModel.claimId.value = AppPreferences.appUserId
    }

    private fun setupViews() {
        fromMoreNav = activity?.intent?.getBooleanExtra(
            "IsFromMoreNav", false
        )!!
        // All cards and the continue button start hidden; only bindClaimLists and handleClaims
        // make them visible once data arrives.
        viewBinding?.apply {
            verifiedClaimCard.visibility = View.GONE
            pendingClaimCard.visibility = View.GONE
            unClaimedCard.visibility = View.GONE
            continueClaimBtn.visibility = View.GONE
            addBusinessCard.visibility = if (fromMoreNav) View.GONE else View.VISIBLE
            val verifiedLayoutManager = LinearLayoutManager(context)
            verifiedLayoutManager.setOrientation(1)
            verifiedClaimList.isNestedScrollingEnabled = false
            verifiedClaimList.layoutManager = verifiedLayoutManager
            verifiedClaimList.adapter = verifiedAdapter

            val pendingLayoutManager = LinearLayoutManager(context)
            pendingLayoutManager.setOrientation(1)
            pendingClaimList.isNestedScrollingEnabled = false
            pendingClaimList.layoutManager = pendingLayoutManager
            pendingClaimList.adapter = alreadyClaimedAdapter

            val unclaimedLayoutManager = LinearLayoutManager(context)
            unclaimedLayoutManager.setOrientation(1)
            unClaimedList.isNestedScrollingEnabled = false
            unClaimedList.layoutManager = unclaimedLayoutManager
            unClaimedList.adapter = noClaimAdapter

            claimBtn.setOnClickListener(this@MultiClaimFragment)
            addBusinessBtn.setOnClickListener(this@MultiClaimFragment)
            continueClaimBtn.setOnClickListener(this@MultiClaimFragment)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.claimBtn -> {
                submitSelectedClaims()
            }

            R.id.continueClaimBtn -> {
                continueClaim()
            }

            R.id.addBusinessBtn -> {
                openBrowsableAndFinish()
            }
        }
    }

    /**
     * Records the add-business event, then opens the business info URI inside this app's package
     * and closes the current activity.
     */
    private fun openBrowsableAndFinish() {
        ClaimTracker.addYourBusiness(ScreenName.ONBOARDING_CLAIM)
        val intent = Intent(
            Intent.ACTION_VIEW,
            BusinessUrls().businessInfoUri
        )
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Forwards the flag so the next screen can also tell it was reached from the more
        // navigation.
        if (fromMoreNav) {
            intent.putExtra("IsFromMoreNav", true)
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun openBusinessDetail() {
        val intent = Intent(context, JDBusinessDetailActivity::class.java)
        // Clearing the task makes the detail screen the only activity left, so back does not
        // return here.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.setPackage(activity?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Marks each selected unclaimed item as claimed with the saved mobile number and submits the
     * batch; with nothing selected it only shows a toast and makes no request.
     */
    private fun submitSelectedClaims() {
        ClaimTracker.claimNow(ScreenName.CLAIM)
        val claimsToClaim: MutableList<Claim> = ArrayList()
        for (data in noClaimAdapter.claims) {
            if (data.isItemSelected) {
                data.isClaimed = true
                data.claimMobileNo = AppPreferences.mobileNo
                claimsToClaim.add(data)
            }
        }
        if (claimsToClaim.isNotEmpty()) {
            // The cast holds because claimsToClaim was created as an ArrayList.
            observeSubmission(claimsToClaim as ArrayList<Claim>)
        } else {
            UiUtils.showToast(requireContext(), getString(R.string.claim_select_biz))
        }
    }

    /**
     * Saves the first unclaimed business, if there is one, as the owned business; it advances to
     * the next step even when the filtered list is empty.
     */
    private fun continueClaim() {
        ClaimTracker.continueWithClaim(ScreenName.CLAIM)
        val unclaimedList = ClaimRules.filterUnclaimed(claims)
        if (unclaimedList.isNotEmpty()) {
            AppPreferences.saveBusiness(OwnedBusiness(unclaimedList[0].businessId))
        }
        navigateToNextStep()
    }

    /**
     * Moving on is done only by setting the shared selected tab; this fragment does no navigation
     * of its own here.
     */
    private fun navigateToNextStep() {
        viewModel.selectedTab.value = 2
    }

    /**
     * A successful save is handled like a fresh claims result, re-running handleClaims on the
     * returned list; errors only record the failure and hide the message.
     */
    private fun observeSubmission(selectedClaims: ArrayList<Claim>) {
        viewModel.saveSelectedBusinesses(selectedClaims).observe(this) { result ->
            when (result?.status) {
                ResourceStatus.LOADING -> showMessage("Loading..")
                ResourceStatus.SUCCESS -> {
                    ClaimTracker.claimSuccessClick(ScreenName.CLAIM)
                    hideMessage()
                    result?.data?.let {
                        handleClaims(it)
                        clearPendingClaims()
                    }
                }

                ResourceStatus.ERROR -> {
                    ClaimTracker.claimFailureClick(ScreenName.CLAIM)
                    hideMessage()
                }
                else -> {}
            }
        }
    }

    /**
     * Pending claims are cleared only on the more-navigation path.
     */
    private fun clearPendingClaims() {
        if (fromMoreNav) {
            ClaimRules.clearPending()
        }
    }

    /**
     * Only toggles the progress indicator on loading and error; successful data goes to
     * handleClaims.
     */
    override fun onChanged(resource: Resource<List<Claim>>?) {
        when (resource?.status) {
            ResourceStatus.LOADING -> {
                Timber.d("Loading--->>>loading....")
                setProgressVisible(true)
            }

            ResourceStatus.SUCCESS -> {
                setProgressVisible(false)
                Timber.d("Success--->>>success....")
                resource?.data?.let { handleClaims(it) }
            }

            ResourceStatus.ERROR -> {
                setProgressVisible(false)
                Timber.d("Error--->>>error....")
            }
            else -> {}
        }
    }

    /**
     * Branches are checked in order and the first match wins. For example, with no saved business
     * id (hasClaimCount false), one claim, and canClaimSingle true, that claim's business is saved
     * and the tab advances. The lists are bound in every non-empty case, even after advancing.
     */
    private fun handleClaims(claimList: List<Claim>) {
        viewBinding?.loadingText?.visibility = View.GONE
        if (claimList.isNotEmpty()) {
            ClaimTracker.actionClaimInit(ScreenName.CLAIM)
            this.claims = claimList
            if (!hasClaimCount() && claimList.size == 1 && ClaimRules.canClaimSingle(claimList)) {
                AppPreferences.saveBusiness(OwnedBusiness(claimList[0].businessId))
                navigateToNextStep()
            } else if (!hasClaimCount() && claimList.size > 1 && ClaimRules.canClaimMultiple(
                    claimList
                )
            ) {
                AppPreferences.saveBusiness(ClaimRules.buildSingleBusiness(claimList))
                navigateToNextStep()
            } else if (!hasClaimCount() && claimList.size > 1 && ClaimRules.canClaimSingle(
                    claimList
                )
            ) {
                // Several claims that pass canClaimSingle but not canClaimMultiple need the user
                // to confirm via continueClaimBtn.
                viewBinding?.continueClaimBtn?.visibility = View.VISIBLE
            } else if (hasClaimCount() && ClaimRules.canLinkSelected(claimList) && !fromMoreNav) {
                // Unlike the other saving branches, this one saves a linked business without
                // advancing the tab.
                AppPreferences.saveBusiness(ClaimRules.buildLinkedBusiness(claimList))
            } else if (hasClaimCount() && ClaimRules.canClaimSingle(claimList) && !fromMoreNav) {
                navigateToNextStep()
            }
            bindClaimLists(claimList as ArrayList<Claim>)
        } else {
            // An empty result does not show the cards; it checks for businesses on the saved
            // mobile number instead.
            checkBusinessesAndNavigate()
        }
    }

    /**
     * A saved business id above zero counts as an existing claim.
     */
    private fun hasClaimCount(): Boolean {
        return AppPreferences.businessId > 0
    }

    /**
     * Filtering only applies outside the more-navigation path, and it replaces the contents of the
     * list passed in, which is also the fragment's claims field.
     */
    private fun bindClaimLists(claimList: ArrayList<Claim>) {
        viewBinding?.let { viewBinding ->
            val verifiedClaims: MutableList<Claim> = ArrayList()
            val alreadyClaims: MutableList<Claim> = ArrayList()
            val noClaims: MutableList<Claim> = ArrayList()
            if (ClaimRules.needsFilter(claimList) && fromMoreNav.not()) {
                val filtered = ClaimRules.filterForList(claimList)
                claimList.clear()
                claimList.addAll(filtered)
            }
            // Group claims by verification status into the three cards
            claimList.forEach { claim ->
                when (claim.getVerificationStatus()) {
                    // Statuses not listed in any branch are dropped and appear in no card.
                    ClaimStatus.ALREADY_CLAIMED, ClaimStatus.HOLD, ClaimStatus.REJECTED, ClaimStatus.TO_BE_VERIFIED -> {
                        alreadyClaims.add(claim)
                    }

                    ClaimStatus.NO_CLAIM_AVAILABLE -> {
                        noClaims.add(claim)
                    }

                    ClaimStatus.VERIFIED, ClaimStatus.AUTO_VERIFIED -> {
                        verifiedClaims.add(claim)
                    }

                    else -> {}
                }
            }
            // Each card is shown only when its group is non-empty, and its adapter receives a copy
            // of the group list.
            if (verifiedClaims.size > 0) {
                verifiedAdapter.setClaims(ArrayList(verifiedClaims))
                viewBinding.verifiedClaimCard.visibility = View.VISIBLE
            } else {
                viewBinding.verifiedClaimCard.visibility = View.GONE
            }
            if (alreadyClaims.size > 0) {
                alreadyClaimedAdapter.setClaims(ArrayList(alreadyClaims))
                viewBinding.pendingClaimCard.visibility = View.VISIBLE
            } else {
                viewBinding.pendingClaimCard.visibility = View.GONE
            }
            if (noClaims.size > 0) {
                noClaimAdapter.setClaims(ArrayList(noClaims))
                viewBinding.unClaimedCard.visibility = View.VISIBLE
                // The plural form is chosen from the count and then formatted with that same
                // number, for example 3 unclaimed gives the plural text with 3 filled in.
                viewBinding.unClaimedCount.text = String.format(
                    resources.getQuantityString(
                        R.plurals.claim_result, noClaims.size
                    ), noClaims.size
                )
            } else {
                viewBinding.unClaimedCard.visibility = View.GONE
            }
            // The title for the unclaimed card depends on whether any verified claims exist.
            viewBinding.unClaimedTitle.text =
                if (verifiedClaims.size > 0) getString(R.string.title_unclaimed_list1) else getString(
                    R.string.title_unclaimed_list2
                )
        }
    }

    /**
     * When the lookup succeeds with data, the business detail screen opens; when it succeeds with
     * null data, the add-business link opens instead. Errors only hide the message.
     */
    private fun checkBusinessesAndNavigate() {
        viewModel.getBusinessByMobile(AppPreferences.mobileNo)
            .observe(this) { result ->
                when (result?.status) {
                    ResourceStatus.LOADING -> showMessage("Loading..")
                    ResourceStatus.SUCCESS -> {
                        hideMessage()
                        result?.data?.let {
                            openBusinessDetail()
                        }
                            ?: run { openBrowsableAndFinish() }
                    }

                    ResourceStatus.ERROR -> {
                        hideMessage()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Callbacks for selecting or clicking a row at an adapter position.
     */
    interface ClaimItemListener {
        fun onItemSelected(position: Int)
        fun onItemClicked(view: View, position: Int)
    }
}
