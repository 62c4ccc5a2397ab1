/*
 * Shows a prime or prime plus package pitch: up to three suggested packages plus a slider for a
 * custom investment, each ending in the payment order summary screen. observeViewModel reads the
 * campaign ids from the arguments and loads the campaign to set isPrime and isPrimePlus, and then
 * fetchPackages requests investment options. packageObserver sends them through bindSeasonalData
 * or bindStandardData into bindProjectionUi. Those methods leave their results in fields
 * (projected leads, selected amount, slider offset) that the slider, the amount text listener and
 * the pay buttons read later.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentPrimePitchV2Binding
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isPrimePlusEnabled
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isTypeFourteenOrFifteen
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimFragmentV2
import com.evrodex.businessapp.base.feature.common.extensions.toLongOrDefault
import com.evrodex.businessapp.base.feature.common.extensions.formatAsRupees
import com.evrodex.businessapp.base.feature.common.extensions.showLongToast
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import com.evrodex.businessapp.base.feature.common.util.openLink
import com.evrodex.businessapp.base.feature.common.util.setRupeeTextAmount
import com.evrodex.businessapp.base.feature.common.util.setRupeeEditAmount
import com.evrodex.businessapp.base.feature.common.util.setStyledText
import com.evrodex.businessapp.base.feature.payment.order_summary.PaymentOrderSummaryActivity
import app.analytics.ScreenId
import app.analytics2.PaymentEvents2
import app.claim.viewmodel.CampaignViewModel
import app.data.AppPreferences
import app.galledor.model.GalleDorEntity
import app.galledor.model.Result as GalleDorResult
import app.payment.LeadX
import app.payment.model.ClaimDetails
import app.payment.model.TopUpOptionEntity
import app.plan.BonusType
import app.plan.PaymentType
import app.plan.PlanType
import app.pricing.InvestmentEntity
import app.pricing.InvestmentWrapper
import app.pricing.MonthlyProjectionsItem
import app.pricing.PrimeOptionsItem
import resource.Resource3
import resource.ResourceStatus
import timber.log.Timber
import ui.addAfterTextChangedListener
import ui.setGone
import ui.setVisible
import java.util.LinkedList
import javax.inject.Inject

/**
 * Views are reached through the nullable viewBinding, so most methods return early or skip UI work
 * when the view is gone.
 */
class PrimePitchFragmentV2 : BaseClaimFragmentV2<FragmentPrimePitchV2Binding>() {
    companion object {
        /**
         * category is set on the instance, not in the arguments, so callers must add campaignId
         * and OldPrimeCampaignId to the arguments themselves.
         */
        fun newInstance(category: ScreenId): PrimePitchFragmentV2 {
            return PrimePitchFragmentV2().apply { this.category = category }
        }
    }

    /**
     * Set by the slider listener whenever progress lands on a whole step; while it is 0.0, both
     * bind methods pick the maximum projections (totalProjectedLeadMax, projectedEndDateMax,
     * maxDuration) instead of those for a chosen amount.
     */
    private var selectedAmount: Double = 0.0
    private var isPrime: Boolean = false
    private var isPrimePlus: Boolean = false
    /**
     * Read from the arguments; it is sent as the campaign id for prime plus requests, and it goes
     * into LeadX and the payment bundle.
     */
    private var campaignId: Long = 0L
    private var oldPrimeCampaignId: Long = 0L
    /**
     * Updated whenever getUnclaimedCampaignCount emits a non-null value.
     */
    private var primeCampaignId: Long = 0
    /**
     * Holds a copy of the latest options list and is cleared and refilled on each bindProjectionUi
     * call.
     */
    private var projectionItems: LinkedList<PrimeOptionsItem?>? = LinkedList()
    private var monthlyProjections = ArrayList<Any?>()
    /**
     * Copies of up to three suggested packages; the first one is also the reference that the
     * custom earnings estimates scale from.
     */
    private var suggestionOne: GalleDorEntity? = null
    private var suggestionTwo: GalleDorEntity? = null
    private var suggestionThree: GalleDorEntity? = null
    /**
     * Lead count of the active projection; it feeds the leads text, the earnings estimates and the
     * bundle of the custom pay button.
     */
    private var projectedLeads: Long = 0L
    /**
     * Slider offset in steps of 100 from the lower bound. It can be fractional when set from code
     * and is reset to 0.0 when the user starts a drag.
     */
    private var seekValue: Double = 0.0
    /**
     * discountItem.bonusAmount of the active projection; the custom pay button sends it as the
     * bonus amount.
     */
    private var bonusThreshold: Double = 0.0
    private var firstSlabValue: Double = 0.0
    private var lastSlabValue: Double = 0.0
    private var stepValue: Double = 0.0
    private var category = ScreenId.CAMPAIGN
    private var selectedInvestment: Double = 0.0
    /**
     * Copy of the isShowProjections flag from the last result; the amount text listener uses it to
     * choose between estimates and placeholders.
     */
    private var isEligible: Boolean = false
    private var mpcValue: Double = 0.0
    /**
     * Lower bound of the slider: minInvestmentForBonus for a sales bonus, otherwise minEV.
     */
    private var earningsBase: Double = 0.0
    /**
     * investmentAmount of the first monthly projection, or 0.0 when there is none.
     */
    private var perUnitValue: Double = 0.0
    private var projectedEndDate: String? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. Being
     * lazy, it is first created after onAttach has injected viewModelFactory.
     */
    private val viewModel: CampaignViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CampaignViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutResId(): Int = R.layout.fragment_prime_pitch_v2

    override fun createViewBinding(view: View): FragmentPrimePitchV2Binding = FragmentPrimePitchV2Binding.bind(view)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before onViewCreated, because that step touches the lazy
        // viewModel, which needs viewModelFactory.
        createComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips observer setup when the fragment is already detached, because requireActivity in
        // the viewModel delegate would throw.
        if (!isAdded || activity == null) return
        observeViewModel()
    }

    private fun observeViewModel() {
        val binding = viewBinding ?: return
        // Suggested packages are shown only on a successful response with a non-empty galleDor
        // list. That check is what makes the list[0] access in bindSuggestions safe from an index
        // error.
        viewModel.getAddOns().observe(viewLifecycleOwner) { packages ->
            when (packages.status) {
                ResourceStatus.SUCCESS -> {
                    packages.data?.let { response ->
                        val result = response.result
                        if (response.success == true && result != null && !result.galleDor.isNullOrEmpty()) {
                            bindSuggestions(result)
                            binding.llSuggestion.setVisible()
                        }
                    }
                }

                ResourceStatus.ERROR -> Timber.d(packages.message)
                else -> Unit
            }
        }

        // Without arguments, only the add-ons observer is set up: no campaign is loaded and no
        // packages are fetched.
        arguments?.let { args ->
            campaignId = args.getLong("campaignId", 0)
            viewModel.setOldCampaignId(campaignId)
            oldPrimeCampaignId = args.getLong("OldPrimeCampaignId", 0)
            // Kept in primeCampaignId for as long as the view lifecycle lasts.
            viewModel.getUnclaimedCampaignCount().observe(viewLifecycleOwner) { it?.let { primeCampaignId = it } }

            with(binding.itemCustomizePackages) {
                // Runs on every change of the amount text, including changes written by the
                // slider. It uses the projectedLeads from the last package result, so the
                // estimates only change after a new result arrives.
                tvInvestmentAmount.addAfterTextChangedListener {
                    if (isEligible) {
                        if (projectedLeads > 0) {
                            tvLeadsCount.text = projectedLeads.toString()
                        } else {
                            tvLeadsCount.text = "*"
                        }
                        val maxEarnings = suggestionOne?.maxEarnings?.toLongOrDefault(0L) ?: 0L
                        val avgEarnings = suggestionOne?.avgEarnings?.toLongOrDefault(0L) ?: 0L
                        val leads = suggestionOne?.leadCount?.toLongOrDefault(0L) ?: 0L
                        // Scales the first suggestion by whole multiples using Long division. For
                        // example, projectedLeads 250 and leads 100 give 250 / 100 = 2, so
                        // maxEarnings 5000 becomes 10000. With projectedLeads below leads the
                        // factor is 0, and "*" is shown.
                        val xn = (if (leads > 0 && projectedLeads > 0 && maxEarnings > 0) maxEarnings * (projectedLeads / leads) else 0L)
                        val avg = (if (leads > 0 && projectedLeads > 0 && avgEarnings > 0) avgEarnings * (projectedLeads / leads) else 0L)
                        if (xn > 0) {
                            tvXn.setRupeeTextAmount("${String.format("%,d", xn)}\n")
                        } else tvXn.text = "*"
                        if (avg > 0) {
                            tvAvgEarnings.setRupeeTextAmount("${String.format("%,d", avg)}\n")
                        } else tvAvgEarnings.text = "*"
                    } else {
                        // When projections are hidden, the unable-to-customize notice is shown and
                        // every estimate becomes a placeholder.
                        binding.tvUnableCustomize.setVisible()
                        tvXn.text = "*"
                        tvAvgEarnings.text = "*"
                        tvLeadsCount.text = "*"
                    }
                }
            }

            // Packages are fetched only after the campaign loads, because fetchPackages needs
            // isPrime and isPrimePlus to build the request.
            viewModel.getCampaign(campaignId).observe(viewLifecycleOwner) { state ->
                when (state?.status) {
                    ResourceStatus.SUCCESS -> {
                        setProgressVisible(false)
                        // A success without data hides the progress indicator, logs the problem
                        // and stops; the prime flags stay unchanged.
                        val businessState = state.data ?: run {
                            Timber.d(Exception("businessStateInfo is not initialized."))
                            return@observe
                        }
                        // A missing businessStateInfo counts as neither prime nor prime plus,
                        // which leads to the standard projection and an id of 0 in the request.
                        isPrime = businessState.businessStateInfo?.isTypeFourteenOrFifteen() ?: false
                        isPrimePlus = businessState.businessStateInfo?.isPrimePlusEnabled() ?: false
                        fetchPackages()
                    }

                    ResourceStatus.LOADING -> setProgressVisible(true)
                    ResourceStatus.ERROR -> {
                        Timber.d(state.message)
                        setProgressVisible(false)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Binds the primePlus projection. It differs from bindStandardData only in how it picks the
     * lead count.
     */
    private fun bindSeasonalData(data: InvestmentEntity, showProjections: Boolean) {
        val projection = data.seasonalityProjection?.primePlus
        monthlyProjections = projection?.discountOptions ?: arrayListOf()
        perUnitValue = projection?.monthlyProjections?.firstOrNull()?.investmentAmount ?: 0.0
        val bonusType = projection?.discountItem?.bonusType ?: 0
        // With a sales bonus, the suggestion row is hidden and the slider starts at the bonus
        // minimum investment instead of minEV.
        earningsBase = if (bonusType == BonusType.SALES_BONUS.getIntValue()) {
            viewBinding?.llSuggestion?.setGone()
            projection?.discountItem?.minInvestmentForBonus ?: 0.0
        } else {
            projection?.minEV ?: 0.0
        }
        val highestEarnings = projection?.maxEV ?: 0.0
        // The bonus text shows the amount as a whole number, with 0 used when the amount is
        // missing.
        viewBinding?.itemCustomizePackages?.tvBonusPercentage?.setRupeeTextAmount(projection?.discountItem?.bonusAmount.toLongOrDefault(0L).toString(), true)
        bonusThreshold = projection?.discountItem?.bonusAmount ?: 0.0
        // The actual projected lead count is used once an amount is chosen or when the bonus is a
        // sales bonus; otherwise the maximum lead count is used.
        val baseLeadCount = if (selectedAmount > 0.0 || bonusType == BonusType.SALES_BONUS.getIntValue()) projection?.totalProjectedLead ?: 0L else projection?.totalProjectedLeadMax ?: 0L
        projectedLeads = baseLeadCount
        val projectedEndLeadMax = projection?.totalProjectedLeadMax ?: 0L
        projectedEndDate = if (selectedAmount > 0.0) projection?.projectedEndDate else projection?.projectedEndDateMax
        val monthlyProjectionItems = projection?.monthlyProjections
        val minIVForBonus = projection?.discountItem?.minInvestmentForBonus ?: 0.0
        val duration = if (selectedAmount > 0.0) projection?.duration ?: 0 else projection?.maxDuration ?: 0
        // This bundle of values is passed on, but bindProjectionUi reads only duration from it,
        // for the custom pay button.
        val projectionValue = SeasonalityProjectionValue(
            projectedLeads = baseLeadCount,
            totalProjectedLeadMax = projectedEndLeadMax,
            projectedEndDate = projectedEndDate,
            monthlyProjections = monthlyProjectionItems,
            duration = duration,
            totalInvestmentAmount = selectedAmount,
            minInvestmentForBonus = minIVForBonus
        )
        // The slider range becomes earningsBase to maxEV, not the first and last option amounts.
        bindProjectionUi(earningsBase, highestEarnings, data.primeOptions, data.monthlyPlatformCharge, showProjections, projectionValue, bonusType)
    }

    /**
     * Binds the prime projection, using the same steps as bindSeasonalData. Here the lead count
     * depends only on whether an amount has been chosen.
     */
    private fun bindStandardData(data: InvestmentEntity, showProjections: Boolean) {
        val projection = data.seasonalityProjection?.prime
        monthlyProjections = projection?.discountOptions ?: arrayListOf()
        perUnitValue = projection?.monthlyProjections?.firstOrNull()?.investmentAmount ?: 0.0
        val bonusType = projection?.discountItem?.bonusType ?: 0
        earningsBase = if (bonusType == BonusType.SALES_BONUS.getIntValue()) {
            viewBinding?.llSuggestion?.setGone()
            projection?.discountItem?.minInvestmentForBonus ?: 0.0
        } else {
            projection?.minEV ?: 0.0
        }
        viewBinding?.itemCustomizePackages?.tvBonusPercentage?.setRupeeTextAmount(projection?.discountItem?.bonusAmount.toLongOrDefault(0L).toString(), true)
        bonusThreshold = projection?.discountItem?.bonusAmount ?: 0.0
        val highestEarnings = projection?.maxEV ?: 0.0
        // The maximum lead count is shown until the slider sets a non-zero selectedAmount.
        projectedLeads = if (selectedAmount > 0.0) projection?.totalProjectedLead ?: 0L else projection?.totalProjectedLeadMax ?: 0L
        val projectedEndLeadMax = projection?.totalProjectedLeadMax ?: 0L
        projectedEndDate = if (selectedAmount > 0.0) projection?.projectedEndDate else projection?.projectedEndDateMax
        val monthlyProjectionItems = projection?.monthlyProjections
        val duration = if (selectedAmount > 0.0) projection?.duration ?: 0 else projection?.maxDuration ?: 0
        val minIVForBonus = projection?.discountItem?.minInvestmentForBonus ?: 0.0
        val projectionValue = SeasonalityProjectionValue(
            projectedLeads = projectedLeads,
            totalProjectedLeadMax = projectedEndLeadMax,
            projectedEndDate = projectedEndDate,
            monthlyProjections = monthlyProjectionItems,
            duration = duration,
            totalInvestmentAmount = selectedAmount,
            minInvestmentForBonus = minIVForBonus
        )
        bindProjectionUi(earningsBase, highestEarnings, data.primeOptions, data.monthlyPlatformCharge, showProjections, projectionValue, bonusType)
    }

    /**
     * Builds the upfront payment bundle and opens the order summary. Both callers call setEndTime
     * with this amount first.
     */
    private fun launchPaymentSummary(amount: Double, duration: Int, bonusAmount: Double, campaignId: Long, leadCount: Long) {
        // Stops with a toast when the view model holds a non-zero amount that differs from this
        // one as a whole number, so a stale stored value never reaches the summary.
        if (viewModel.getEndTime() > 0L && viewModel.getEndTime() != amount.toLongOrDefault(0L)) {
            getString(R.string.campaign_value_mismatch).showLongToast(requireContext())
            return
        }
        // The plan type follows isPrimePlus; noOfLeads is always 0 here, while the lead count
        // travels separately as projectedLeads.
        val topUpOption = TopUpOptionEntity(
            campaignType = (if (isPrimePlus) PlanType.PRIME_PLUS else PlanType.PRIME).getIntValue(),
            durationInMonths = duration,
            noOfLeads = 0
        )
        // Amount, package price and total are all the same value, and discount and tax are zero,
        // so the summary receives an undiscounted, untaxed price.
        val packageDetails = ClaimDetails(
            amount = amount,
            bonusAmount = bonusAmount,
            packagePrice = amount,
            total = amount,
            discountPercentage = 0.0,
            discountAmount = 0.0,
            taxAmount = 0.0
        )
        // Carries the business id, the old prime campaign id, the current campaign id and the
        // stored amount from the view model.
        val leadX = LeadX(AppPreferences.businessId, oldPrimeCampaignId, false, campaignId, viewModel.getEndTime())
        val bundle = Bundle().apply {
            putSerializable("PAYMENT_OPTION", PaymentType.PAY_UPFRONT)
            putBoolean("IS_PRIME_PAYMENT", true)
            putBoolean("IS_ENABLE_TRIGGER", false)
            putParcelable("leadX", leadX)
            putParcelable("topup", topUpOption)
            putParcelable("package", packageDetails)
            putLong("campaignId", campaignId)
            putLong("projectedLeads", leadCount)
            putSerializable("FROM_ACTIVITY", category)
            putString("FROM_SCREEN_ACTION_NAME", "Upfront")
        }
        // When the activity is gone, nothing is launched, but the upfront payment event below is
        // still tracked.
        activity?.let { parentActivity ->
            parentActivity.startActivity(Intent(parentActivity, PaymentOrderSummaryActivity::class.java).apply { putExtras(bundle) })
        }
        PaymentEvents2.trackUpfrontPayment(category, component, duration, false, amount.toLong())
    }

    /**
     * Opens the payment summary for a suggested package. The bonus is a percentage of the
     * investment: 10000 at 10 percent gives 10000 / 100 * 10 = 1000, and a missing or zero
     * percentage gives 0.0.
     */
    private fun onPackageSelected(suggestion: GalleDorEntity) {
        val bonusPercentage = suggestion.bonusPercentage ?: 0
        val bonusAmount = if (bonusPercentage > 0) (suggestion.investmentAmount ?: 0.0) / 100 * bonusPercentage else 0.0
        viewModel.setEndTime(suggestion.investmentAmount.toLongOrDefault(0L))
        launchPaymentSummary(suggestion.investmentAmount ?: 0.0, suggestion.duration ?: 0, bonusAmount, campaignId, suggestion.leadCount?.toLong() ?: 0L)
    }

    /** Binds the prime or prime plus investment options once they are loaded. */
    private val packageObserver = Observer<Resource3<InvestmentWrapper?>> { onPackageResult(it) }

    /**
     * Handles each state of the investment options request; the custom pay button stays disabled
     * while a request is loading or has failed.
     */
    private fun onPackageResult(packages: Resource3<InvestmentWrapper?>?) {
        when (packages?.status) {
            ResourceStatus.LOADING -> {
                setProgressVisible(true)
                viewBinding?.btnPayCustomize?.let { UiUtils.setButtonEnabled(it, false) }
            }

            ResourceStatus.SUCCESS -> {
                setProgressVisible(false)
                viewBinding?.btnPayCustomize?.let { UiUtils.setButtonEnabled(it, true) }
                packages.data?.let {
                    val result = it.result
                    if (result != null) {
                        viewBinding?.contentLayout?.setVisible()
                        // The prime plus option is added to the list before binding, so it can
                        // become the last option that sets lastSlabValue.
                        result.primeOptions = appendProjection(result.primeOptions, result.primePlusOptions)
                        val showProjections = result.isShowProjections ?: false
                        // The same flag that chose the request id also chooses which projection is
                        // bound.
                        if (isPrimePlus) {
                            bindSeasonalData(result, showProjections)
                        } else {
                            bindStandardData(result, showProjections)
                        }
                    } else {
                        // A success without a result shows the first error message and opens a
                        // link; an empty error list shows a generic message; a null error list
                        // shows nothing.
                        val errors = it.errorMessages
                        if (errors != null) {
                            if (errors.isNotEmpty()) {
                                showToast(errors[0]?.message)
                                requireActivity().openLink()
                            } else {
                                showToast(getString(R.string.something_went_wrong))
                            }
                        }
                    }
                }
            }

            ResourceStatus.ERROR -> {
                setProgressVisible(false)
                viewBinding?.btnPayCustomize?.let { UiUtils.setButtonEnabled(it, false) }
            }

            else -> Unit
        }
    }

    /** Appends the prime plus option to the options list when the business is prime plus */
    private fun appendProjection(
        options: LinkedList<PrimeOptionsItem?>?,
        extras: PrimeOptionsItem?
    ): LinkedList<PrimeOptionsItem?>? {
        // Changes the given list in place and returns the same instance, so a null extras item is
        // appended as a null element.
        if (options != null && isPrimePlus) options.add(extras)
        return options
    }

    /** Configure seek bar range parameters for investment slider */
    private fun setupSeekBar(firstSlab: Double, lastSlab: Double) {
        val binding = viewBinding ?: return
        with(binding.itemCustomizePackages) {
            // The range is counted in steps of 100. For example, 5000 to 50000 gives (50000 -
            // 5000) / 100 = 450 steps, and any remainder below 100 is dropped.
            seekbarInvestmentSlider.max = ((lastSlab - firstSlab) / 100).toInt()
            seekbarInvestmentSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                    // Maps a step back to an amount: progress 10 from 5000 gives 5000 + 10 * 100 =
                    // 6000.
                    val newValue = (firstSlab + progress * 100).toInt()
                    // Skips the update while the slider sits at a fractional step set from code
                    if (seekValue % 1 == 0.0) {
                        selectedAmount = newValue.toDouble()
                        tvInvestmentAmount.setRupeeEditAmount(newValue.toString())
                    }
                }

                override fun onStartTrackingTouch(seek: SeekBar) {
                    // Resetting the offset lets every progress change during a user drag pass the
                    // whole-step check. The pay button stays disabled until new options arrive.
                    seekValue = 0.0
                    UiUtils.setButtonEnabled(viewBinding?.btnPayCustomize, false)
                }

                override fun onStopTrackingTouch(seek: SeekBar) {
                    val id = if (isPrimePlus) campaignId else 0L
                    // Strips the rupee prefix from the shown amount and parses what remains; text
                    // that cannot be parsed sends 0.
                    val amount = tvInvestmentAmount.text.toString().replace(getString(R.string.rupee) + " ", "").trim().toLongOrDefault(0L)
                    viewModel.setCampaignState(oldPrimeCampaignId, isPrime, id, amount)
                    // The same packageObserver instance is reused, so LiveData does not register
                    // it a second time for this owner; the new result simply rebinds the screen.
                    viewModel.getCampaignLiveData().observe(viewLifecycleOwner, packageObserver)
                }
            })
        }
    }

    /**
     * Requests options without an amount, so the first result comes back with default or maximum
     * values. Prime requests send 0 as the campaign id.
     */
    private fun fetchPackages() {
        val id = if (isPrimePlus) campaignId else 0L
        viewModel.setCampaignState(oldPrimeCampaignId, isPrime, id)
        viewModel.getCampaignLiveData().observe(viewLifecycleOwner, packageObserver)
    }

    /**
     * Fills the three suggestion cards. The first card is required, while the second and third are
     * filled only when the list has them.
     */
    private fun bindSuggestions(packages: GalleDorResult) {
        val binding = viewBinding?.itemPackageSuggestion ?: return
        packages.galleDor?.let { list ->
            list[0]?.let { pkg ->
                suggestionOne = GalleDorEntity(pkg.businessId, pkg.bonusPercentage, pkg.leadCount, pkg.maxEarnings, pkg.avgEarnings, pkg.investmentAmount, pkg.hasSeparatePage, pkg.duration, pkg.showProjection, pkg.showEarnings)
                binding.tvInvestmentAmountOne.setRupeeTextAmount("${String.format("%,d", pkg.investmentAmount.toLongOrDefault(0L))}\n")
                binding.tvBonusPercentageOne.text = "${pkg.bonusPercentage}%"
                // The lead count and the earnings are shown or replaced with "*" independently,
                // according to each package's own flags.
                if (pkg.showProjection == true) {
                    binding.tvLeadCountOne.text = pkg.leadCount.toLongOrDefault(0L).toString()
                } else binding.tvLeadCountOne.text = "*"
                if (pkg.showEarnings == true) {
                    binding.tvMaxEarningsOne.setRupeeTextAmount("${String.format("%,d", pkg.maxEarnings.toLongOrDefault(0L))}\n")
                    binding.tvAvgEarningsOne.setRupeeTextAmount("${String.format("%,d", pkg.avgEarnings.toLongOrDefault(0L))}\n")
                } else {
                    binding.tvAvgEarningsOne.text = "*"
                    binding.tvMaxEarningsOne.text = "*"
                }
                // A missing duration picks the plural form for 0, but the null value itself is
                // still passed as the format argument.
                binding.tvDurationOne.text = resources.getQuantityString(R.plurals.numberOfMonths, pkg.duration ?: 0, pkg.duration)
                binding.tvIndividualWebsiteOne.text = if (pkg.hasSeparatePage == true) getString(R.string.yes) else getString(R.string.no)
                // The click passes the package as received, not the stored copy, so the payment
                // uses the response values.
                binding.btnPaySuggestionOne.setOnClickListener { onPackageSelected(pkg) }
            }
        }

        packages.galleDor?.let { list ->
            list.getOrNull(1)?.let { pkg ->
                suggestionTwo = GalleDorEntity(pkg.businessId, pkg.bonusPercentage, pkg.leadCount, pkg.maxEarnings, pkg.avgEarnings, pkg.investmentAmount, pkg.hasSeparatePage, pkg.duration, pkg.showProjection, pkg.showEarnings)
                binding.btnPaySuggestionTwo.setOnClickListener { onPackageSelected(pkg) }
                binding.tvInvestmentAmountTwo.setRupeeTextAmount("${String.format("%,d", pkg.investmentAmount.toLongOrDefault(0L))}\n")
                binding.tvBonusPercentageTwo.text = "${pkg.bonusPercentage}%"
                if (pkg.showProjection == true) {
                    binding.tvLeadCountTwo.text = pkg.leadCount.toLongOrDefault(0L).toString()
                } else binding.tvLeadCountTwo.text = "*"
                if (pkg.showEarnings == true) {
                    binding.tvMaxEarningsTwo.setRupeeTextAmount("${String.format("%,d", pkg.maxEarnings.toLongOrDefault(0L))}\n")
                    binding.tvAvgEarningsTwo.setRupeeTextAmount("${String.format("%,d", pkg.avgEarnings.toLongOrDefault(0L))}\n")
                } else {
                    binding.tvMaxEarningsTwo.text = "*"
                    binding.tvAvgEarningsTwo.text = "*"
                }
                binding.tvDurationTwo.text = resources.getQuantityString(R.plurals.numberOfMonths, pkg.duration ?: 0, pkg.duration)
                binding.tvIndividualWebsiteTwo.text = if (pkg.hasSeparatePage == true) getString(R.string.yes) else getString(R.string.no)
            }
        }

        packages.galleDor?.let { list ->
            list.getOrNull(2)?.let { pkg ->
                suggestionThree = GalleDorEntity(pkg.businessId, pkg.bonusPercentage, pkg.leadCount, pkg.maxEarnings, pkg.avgEarnings, pkg.investmentAmount, pkg.hasSeparatePage, pkg.duration, pkg.showProjection, pkg.showEarnings)
                binding.btnPaySuggestionThree.setOnClickListener { onPackageSelected(pkg) }
                if (pkg.showProjection == true) {
                    binding.tvLeadCountThree.text = pkg.leadCount.toLongOrDefault(0L).toString()
                } else binding.tvLeadCountThree.text = "*"
                if (pkg.showEarnings == true) {
                    binding.tvMaxEarningsThree.setRupeeTextAmount("${String.format("%,d", pkg.maxEarnings.toLongOrDefault(0L))}\n")
                    binding.tvAvgEarningsThree.setRupeeTextAmount("${String.format("%,d", pkg.avgEarnings.toLongOrDefault(0L))}\n")
                } else {
                    binding.tvMaxEarningsThree.text = "*"
                    binding.tvAvgEarningsThree.text = "*"
                }
                binding.tvInvestmentAmountThree.setRupeeTextAmount("${String.format("%,d", pkg.investmentAmount.toLongOrDefault(0L))}\n")
                binding.tvBonusPercentageThree.text = "${pkg.bonusPercentage}%"
                binding.tvDurationThree.text = resources.getQuantityString(R.plurals.numberOfMonths, pkg.duration ?: 0, pkg.duration)
                binding.tvIndividualWebsiteThree.text = if (pkg.hasSeparatePage == true) getString(R.string.yes) else getString(R.string.no)
            }
        }
    }

    /**
     * Binds options to the MPC text, the slider, the custom amount, the estimates and the custom
     * pay button. The MPC text and isEligible are set even when there are too few options for a
     * slider.
     */
    private fun bindProjectionUi(firstSlab: Double, lastSlab: Double, options: LinkedList<PrimeOptionsItem?>?, mpc: Double?, showProjections: Boolean, projection: SeasonalityProjectionValue, bonusType: Int) {
        val binding = viewBinding ?: return
        if (options == null) return
        projectionItems?.clear()
        projectionItems?.addAll(options)
        binding.tvMpc.setStyledText(getString(R.string.mpc_space), mpc.formatAsRupees())
        binding.itemPackageSuggestion.tvMpcSuggestion.setStyledText(getString(R.string.mpc_space), mpc.formatAsRupees())
        mpcValue = mpc ?: 0.0
        isEligible = showProjections
        // With one option or none, nothing further is bound: the slider, the amount, the estimates
        // and the pay button listener are all left as they were.
        if (options.size <= 1) return
        firstSlabValue = options.first?.investmentAmount ?: 0.0
        lastSlabValue = options.last?.investmentAmount ?: 0.0
        stepValue = viewModel.annualise(firstSlabValue)
        setupSeekBar(firstSlab, lastSlab)
        // A chosen slider amount survives a rebind; otherwise the view model picks a starting
        // amount from the range and the bonus type.
        val selectedValue = if (selectedAmount > 0.0) selectedAmount else viewModel.pickAmount(firstSlab, lastSlab, bonusType)
        // Moves the slider to the chosen amount; setting its progress from code can run
        // onProgressChanged too.
        updateSliderProgress(selectedValue.toInt().toString(), firstSlab)
        binding.itemCustomizePackages.tvInvestmentAmount.setStyledText(amount = selectedValue.formatAsRupees())
        // These estimates use the same whole-multiple scaling as the amount text listener, so both
        // give the same figures for the same projectedLeads.
        if (showProjections) {
            if (projectedLeads > 0) {
                binding.itemCustomizePackages.tvLeadsCount.text = projectedLeads.toString()
            } else binding.itemCustomizePackages.tvLeadsCount.text = "*"
            val maxEarnings = suggestionOne?.maxEarnings?.toLongOrDefault(0L) ?: 0L
            val avgEarnings = suggestionOne?.avgEarnings?.toLongOrDefault(0L) ?: 0L
            val leads = suggestionOne?.leadCount?.toLongOrDefault(0L) ?: 0L
            val xn = (if (leads > 0 && projectedLeads > 0 && maxEarnings > 0) maxEarnings * (projectedLeads / leads) else 0L)
            val avg = (if (leads > 0 && projectedLeads > 0 && avgEarnings > 0) avgEarnings * (projectedLeads / leads) else 0L)
            if (xn > 0) {
                binding.itemCustomizePackages.tvXn.setRupeeTextAmount("${String.format("%,d", xn)}\n")
            } else binding.itemCustomizePackages.tvXn.text = "*"
            if (avg > 0) {
                binding.itemCustomizePackages.tvAvgEarnings.setRupeeTextAmount("${String.format("%,d", avg)}\n")
            } else binding.itemCustomizePackages.tvAvgEarnings.text = "*"
        } else {
            binding.tvUnableCustomize.setVisible()
            binding.itemCustomizePackages.tvXn.text = "*"
            binding.itemCustomizePackages.tvAvgEarnings.text = "*"
            binding.itemCustomizePackages.tvLeadsCount.text = "*"
        }
        // The click listener reads selectedInvestment when clicked, so the amount is fixed at the
        // last bind, not at the current slider position.
        selectedInvestment = selectedValue
        binding.btnPayCustomize.setOnClickListener {
            viewModel.setEndTime(selectedInvestment.toLongOrDefault(0L))
            // A zero amount shows an invalid-amount toast and opens nothing, even though
            // setEndTime has already stored 0.
            if (selectedInvestment > 0) {
                launchPaymentSummary(selectedInvestment, projection.duration, bonusThreshold, campaignId, projectedLeads)
            } else showToast(getString(R.string.invalid_amount))
        }
    }

    /** Adjust slider progress with correct increments */
    private fun updateSliderProgress(amount: String, first: Double) {
        val binding = viewBinding ?: return
        with(binding.itemCustomizePackages) {
            // Offset example: amount 7550 from a lower bound of 5000 gives 25.5, so the progress
            // becomes 25 and the fractional offset blocks the listener's amount update.
            seekValue = (amount.toInt() - first) / 100
            val progress = seekValue.toInt()
            // Setting the same progress again is skipped, which avoids an extra listener call.
            if (progress != seekbarInvestmentSlider.progress) {
                // On API 24 and newer the slider animates to the new position; older versions set
                // the progress directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) seekbarInvestmentSlider.setProgress(progress, true)
                else seekbarInvestmentSlider.progress = progress
            }
        }
    }

    /**
     * Groups the projection values a bind method computed; the pay button in bindProjectionUi
     * reads duration from it.
     */
    data class SeasonalityProjectionValue(val projectedLeads: Long, val totalProjectedLeadMax: Long, val projectedEndDate: String?, val monthlyProjections: List<MonthlyProjectionsItem?>?, val duration: Int, val totalInvestmentAmount: Double, val minInvestmentForBonus: Double)
}
