/*
 * Shows a renewal pitch for a prime or prime-plus campaign and hands the chosen amount on to the
 * payment summary screen. On start it loads the campaign. If the free trial has expired, it
 * redirects to a notification URL or to home. Otherwise it asks the shared CampaignViewModel for
 * pricing and projections, and paymentObserver binds each response through bindPrimeDetails or
 * bindPrimePlusDetails into bindProjection. Moving the slider stores sliderAmount and requests
 * fresh projections for it, so each later response is bound with the chosen amount instead of the
 * maximum values. The pay button then uses the values cached in this fragment's fields to build
 * the Bundle for PaymentOrderSummaryActivity.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch

import app.analytics.ScreenId
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.FragmentRenewalPrimePitchBinding
import com.evrodex.businessapp.base.databinding.ItemLeadProjectionBinding
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isFreeTrialExpired
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isPrimePlusEnabled
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isTypeFourteenOrFifteen
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimFragmentV2
import com.evrodex.businessapp.base.feature.common.extensions.toLongOrDefault
import com.evrodex.businessapp.base.feature.common.extensions.formatAsRupees
import com.evrodex.businessapp.base.feature.common.extensions.calculatePercentage
import com.evrodex.businessapp.base.feature.common.extensions.showLongToast
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import com.evrodex.businessapp.base.feature.common.util.openLink
import com.evrodex.businessapp.base.feature.common.util.setStyledText
import com.evrodex.businessapp.base.feature.payment.order_summary.PaymentOrderSummaryActivity
import app.data.AppPreferences
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import app.payment.LeadX
import app.payment.model.ClaimDetails
import app.payment.model.TopUpOptionEntity
import app.plan.BonusType
import app.plan.PaymentType
import app.plan.PlanType
import app.pricing.InvestmentEntity
import app.pricing.InvestmentWrapper
import app.pricing.MonthlyProjectionsItem
import app.pricing.PackageValue
import app.pricing.PrimeOptionsItem
import resource.Resource
import resource.ResourceStatus
import timber.log.Timber
import app.analytics2.PaymentEvents2
import app.claim.viewmodel.CampaignViewModel
import ui.fadeIn
import ui.setGone
import ui.setVisible

/**
 * Fields below are shared across callbacks: the bind methods write them on each successful
 * response, and the slider listener and pay click read them later.
 */
class RenewalPrimePitchFragment : BaseClaimFragmentV2<FragmentRenewalPrimePitchBinding>() {

    /**
     * Set in onAttach by createComponent().inject(this); the lazy viewModel below must not be read
     * before that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity rather than this fragment, so its state is shared with anything
     * else in the same activity that asks for CampaignViewModel.
     */
    private val viewModel: CampaignViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[CampaignViewModel::class.java]
    }

    /**
     * Replaced in bindProjection with the latest primeOptions; its first and last entries give
     * firstSlabValue and lastSlabValue.
     */
    private var projectionList: LinkedList<PrimeOptionsItem?>? = LinkedList()
    private var investmentAmount: Double = 0.0
    private var payAmount: Double = 0.0
    private var payAmountRounded: Double = 0.0
    private var campaignId: Long = 0L
    private var oldPrimeCampaignId: Long = 0L
    /**
     * Updated from getUnclaimedCampaignCount whenever that LiveData emits a non-null value.
     */
    private var campaignValue: Long = 0
    private var projectedLeads: Long = 0L
    private var projectedEndDate: String? = null
    private var isPrimePlus: Boolean = false
    /**
     * Held only in this field, not in the arguments Bundle, so a fragment recreated by the system
     * starts again with ScreenId.CAMPAIGN.
     */
    private var category: ScreenId = ScreenId.CAMPAIGN
    /**
     * Zero means the user has not picked an amount yet. The bind methods then fall back to the max
     * projections, and bindProjection falls back to viewModel.pickAmount.
     */
    private var sliderAmount: Double = 0.0
    private var sliderProgressValue = 0.0
    /**
     * True when the business state reports isTypeFourteenOrFifteen; passed through to every
     * setCampaignState call.
     */
    private var autoRenew: Boolean = false
    private var pricePerUnit = 0.0
    private var firstSlabValue = 0.0
    private var lastSlabValue = 0.0
    private var bonusAmount = 0.0
    private var basePrice = 0.0
    /**
     * Extra leads earned from the bonus, written as a side effect of formatAmountLabel and sent as
     * "bonus_leads" on pay.
     */
    private var bonusLeads = 0L
    private var mpcValue = 0.0
    /**
     * Set from isShowProjections before formatAmountLabel runs, so the bonus label only mentions
     * approximate leads when projections are shown.
     */
    private var hasApproxLeads = false

    companion object {
        /**
         * Builds the fragment with category set directly on the field. Callers still have to
         * supply "campaignId" and "OldPrimeCampaignId" through arguments, or onActivityCreated
         * does nothing.
         */
        fun newInstance(category: ScreenId) = RenewalPrimePitchFragment().apply {
            this.category = category
        }
    }

    override fun getLayoutResId() = R.layout.fragment_renewal_prime_pitch

    override fun createViewBinding(inflatedView: View): FragmentRenewalPrimePitchBinding =
        FragmentRenewalPrimePitchBinding.bind(inflatedView)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before any lifecycle step that reads viewModel, because
        // viewModelFactory is a lateinit.
        createComponent().inject(this)
    }

    /**
     * Everything here runs only when arguments are present. Without them no campaign is loaded and
     * the screen stays unbound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            campaignId = it.getLong("campaignId", 0)
            viewModel.setOldCampaignId(campaignId)
            oldPrimeCampaignId = it.getLong("OldPrimeCampaignId", 0)
            // This only caches the count in campaignValue; nothing else on the screen waits for
            // it.
            viewModel.getUnclaimedCampaignCount().observe(viewLifecycleOwner, Observer {
                it?.let { data ->
                    campaignValue = data
                }
            })
            // The campaign's business state decides the path: an expired free trial leaves the
            // screen through observeViewModel, and any other state loads pricing through
            // fetchCampaignDetails.
            viewModel.getCampaign(campaignId).observe(viewLifecycleOwner, Observer {
                when (it?.status) {
                    ResourceStatus.SUCCESS -> {
                        setProgressVisible(false)
                        it.data?.let { data ->
                            isPrimePlus = data.businessStateInfo?.isPrimePlusEnabled() ?: false
                            autoRenew = data.businessStateInfo?.isTypeFourteenOrFifteen()
                                ?: false
                            // A null businessStateInfo makes isPrimePlus and autoRenew false and
                            // takes the fetchCampaignDetails branch.
                            if (data.businessStateInfo?.isFreeTrialExpired() == true) {
                                observeViewModel()
                            } else {
                                fetchCampaignDetails()
                            }
                        } ?: Timber.d(Exception("businessStateInfo is not initialized."))
                    }
                    ResourceStatus.LOADING -> {
                        setProgressVisible(true)
                    }
                    ResourceStatus.ERROR -> {
                        Timber.d(it.message)
                        setProgressVisible(false)
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Both outcomes start another activity and finish the host activity, so this screen is never
     * shown in that case.
     */
    private fun observeViewModel() {
        viewModel.getFcmData().observe(viewLifecycleOwner, Observer { url ->
            if (url != null) {
                openUrl(url.clickActionUrl)
            } else {
                openHomeIntent()
            }
        })
    }

    /**
     * Loads the first pricing response with no amount given. The bind methods then see
     * sliderAmount of zero and use the max projections.
     */
    private fun fetchCampaignDetails() {
        // The prime-plus campaign id is only sent when the campaign is prime plus; 0 otherwise.
        val primePlusCampaignId = if (isPrimePlus) campaignId else 0L
        viewModel.setCampaignState(oldPrimeCampaignId, autoRenew, primePlusCampaignId)
        // The same paymentObserver instance is registered here and after each slider drag.
        // LiveData ignores a repeat of the same owner and observer pair on one LiveData, so no
        // second callback is added that way.
        viewModel.getCampaignLiveData().observe(viewLifecycleOwner, paymentObserver)
    }

    /**
     * The pay button is disabled while loading or after an error and enabled on success, so a pay
     * click can only follow a bound response.
     */
    private val paymentObserver = Observer<Resource<InvestmentWrapper>?> {
        when (it?.status) {
            ResourceStatus.LOADING -> {
                setProgressVisible(true)
                viewBinding?.payButton?.let { button -> UiUtils.setButtonEnabled(button, false) }
            }
            ResourceStatus.SUCCESS -> {
                setProgressVisible(false)
                viewBinding?.payButton?.let { button -> UiUtils.setButtonEnabled(button, true) }
                it.data?.let { paymentData ->
                    paymentData.result?.apply {
                        // This branch runs only when the response has a result; a null result
                        // falls through to the error messages below.
                        viewBinding?.root?.fadeIn()
                        // Mutates primeOptions in place: in prime-plus mode the prime-plus option
                        // is appended after the prime slabs, and it becomes the last slab.
                        primeOptions = appendProjection(primeOptions, primePlusOptions)
                        val showLeads = isShowProjections ?: false
                        // Must be set before the bind methods call formatAmountLabel, which reads
                        // hasApproxLeads.
                        hasApproxLeads = showLeads
                        if (isPrimePlus) {
                            bindPrimePlusDetails(this, showLeads)
                        } else {
                            bindPrimeDetails(this, showLeads)
                        }
                    } ?: paymentData.errorMessages?.let { error ->
                        if (error.isNotEmpty()) {
                            // Only the first error message is shown. If errorMessages itself is
                            // null, nothing is shown at all.
                            showToast(error[0]?.message)
                            requireActivity().openLink()
                        } else {
                            showToast(getString(R.string.something_went_wrong))
                        }
                    }
                }
            }
            ResourceStatus.ERROR -> {
                setProgressVisible(false)
                viewBinding?.payButton?.let { button -> UiUtils.setButtonEnabled(button, false) }
            }
            else -> {}
        }
    }

    /**
     * Reads every value from the primePlus projection and mirrors bindPrimeDetails step for step;
     * changes to one usually belong in the other as well.
     */
    private fun bindPrimePlusDetails(result: InvestmentEntity, showProjections: Boolean) {
        // Taken from the first monthly projection, or 0.0 when there are none.
        investmentAmount = result.seasonalityProjection?.primePlus?.monthlyProjections?.firstOrNull()?.investmentAmount ?: 0.0
        val bonusType = result.seasonalityProjection?.primePlus?.discountItem?.bonusType ?: 0
        // A sales bonus shows discountItem.bonusAmount. Any other bonus type, including the
        // default 0, shows the first discountOptions entry if it is a Number, else 0.0.
        val amountToShow: Double = if (bonusType == BonusType.SALES_BONUS.getIntValue()) {
            result.seasonalityProjection?.primePlus?.discountItem?.bonusAmount ?: 0.0
        } else {
            // The plain let also receives null, and the safe cast then turns it into 0.0 instead
            // of throwing.
            result.seasonalityProjection?.primePlus?.discountOptions?.firstOrNull().let { option -> (option as? Number)?.toDouble() } ?: 0.0
        }
        bonusAmount = amountToShow

        // The minimum investment for the bonus is handed to the pay click as discountOptions.
        basePrice = result.seasonalityProjection?.primePlus?.discountItem?.minInvestmentForBonus ?: 0.0
        // Besides building the text, this call sets bonusLeads, which startPaymentSummary later
        // sends.
        val bonusLabel = formatAmountLabel(
            result.seasonalityProjection?.primePlus,
            basePrice
        )
        if (bonusType == BonusType.SALES_BONUS.getIntValue())
            viewBinding?.bonusAmount?.setStyledText(
                "${getString(R.string.sales_bonus)}${getString(R.string.space)}",
                bonusLabel
            )
        else viewBinding?.bonusAmount?.setStyledText(
            "${getString(R.string.free_bonus)}${getString(R.string.space)}",
            bonusLabel
        )
        val maxAmount =
            result.seasonalityProjection?.primePlus?.maxEV ?: 0.0

        // A sales bonus, or an amount the user has chosen, uses leads for that amount. Otherwise
        // the maximum leads are used. Neither value includes bonus leads.
        projectedLeads = if (sliderAmount > 0.0 || bonusType == BonusType.SALES_BONUS.getIntValue())
            result.seasonalityProjection?.primePlus?.totalProjectedLeadWithoutBonus ?: 0L
        else result.seasonalityProjection?.primePlus?.totalProjectedLeadMaxWithoutBonus ?: 0L
        val totalProjectedLeadMax = result.seasonalityProjection?.primePlus?.totalProjectedLeadMaxWithoutBonus ?: 0L

        // The end date and duration below follow sliderAmount alone, unlike projectedLeads, which
        // also depends on bonusType.
        projectedEndDate = if (sliderAmount > 0.0) {
            result.seasonalityProjection?.primePlus?.projectedEndDate
        } else {
            result.seasonalityProjection?.primePlus?.projectedEndDateMax
        }

        val monthlyProjections = result.seasonalityProjection?.primePlus?.monthlyProjections

        var duration: Int = if (sliderAmount > 0.0) {
            result.seasonalityProjection?.primePlus?.duration ?: 0
        } else {
            result.seasonalityProjection?.primePlus?.maxDuration ?: 0
        }

        // Snapshot of this response; the pay click listener set in bindProjection keeps this exact
        // instance.
        val projectionValue = SeasonalityProjectionValue(
            projectedLeads,
            totalProjectedLeadMax,
            projectedEndDate,
            monthlyProjections,
            duration,
            sliderAmount
        )

        // bonusAmount is passed as the slider's lower bound, so the range runs from the bonus
        // amount to maxEV.
        bindProjection(
            bonusAmount,
            maxAmount,
            result.primeOptions,
            result.monthlyPlatformCharge,
            showProjections,
            projectionValue,
            bonusType = bonusType
        )
    }

    /**
     * Same steps as bindPrimePlusDetails, but every value comes from the prime projection.
     */
    private fun bindPrimeDetails(result: InvestmentEntity, showProjections: Boolean) {
        investmentAmount = result.seasonalityProjection?.prime?.monthlyProjections?.firstOrNull()?.investmentAmount ?: 0.0
        val bonusType = result.seasonalityProjection?.prime?.discountItem?.bonusType ?: 0
        val amountToShow: Double = if (bonusType == BonusType.SALES_BONUS.getIntValue()) {
            result.seasonalityProjection?.prime?.discountItem?.bonusAmount ?: 0.0
        } else {
            result.seasonalityProjection?.prime?.discountOptions?.firstOrNull().let { option -> (option as? Number)?.toDouble() } ?: 0.0
        }
        bonusAmount = amountToShow
        basePrice = result.seasonalityProjection?.prime?.discountItem?.minInvestmentForBonus ?: 0.0
        val bonusLabel = formatAmountLabel(
            result.seasonalityProjection?.prime,
            basePrice
        )
        if (bonusType == BonusType.SALES_BONUS.getIntValue())
            viewBinding?.bonusAmount?.setStyledText(
                "${getString(R.string.sales_bonus)}${getString(R.string.space)}",
                bonusLabel
            )
        else viewBinding?.bonusAmount?.setStyledText(
            "${getString(R.string.free_bonus)}${getString(R.string.space)}",
            bonusLabel
        )
        val maxAmount =
            result.seasonalityProjection?.prime?.maxEV ?: 0.0

        projectedLeads = if (sliderAmount > 0.0 || bonusType == BonusType.SALES_BONUS.getIntValue())
            result.seasonalityProjection?.prime?.totalProjectedLeadWithoutBonus ?: 0L
        else result.seasonalityProjection?.prime?.totalProjectedLeadMaxWithoutBonus ?: 0L
        val totalProjectedLeadMax = result.seasonalityProjection?.prime?.totalProjectedLeadMaxWithoutBonus ?: 0L

        projectedEndDate = if (sliderAmount > 0.0) {
            result.seasonalityProjection?.prime?.projectedEndDate
        } else {
            result.seasonalityProjection?.prime?.projectedEndDateMax
        }

        val monthlyProjections = result.seasonalityProjection?.prime?.monthlyProjections

        var duration: Int = if (sliderAmount > 0.0) {
            result.seasonalityProjection?.prime?.duration ?: 0
        } else {
            result.seasonalityProjection?.prime?.maxDuration ?: 0
        }

        val projectionValue = SeasonalityProjectionValue(
            projectedLeads,
            totalProjectedLeadMax,
            projectedEndDate,
            monthlyProjections,
            duration,
            sliderAmount
        )

        bindProjection(
            bonusAmount,
            maxAmount,
            result.primeOptions,
            result.monthlyPlatformCharge,
            showProjections,
            projectionValue,
            bonusType = bonusType
        )
    }

    /**
     * Fills the amount range, slider position, projections and pay button from one response. Apart
     * from the charge line and the cached list, nothing is bound unless there are at least two
     * options.
     */
    @SuppressLint("DefaultLocale")
    private fun bindProjection(
        minValue: Double,
        maxValue: Double,
        projectionRange: LinkedList<PrimeOptionsItem?>?,
        primeServiceCharge: Double?,
        isShowProjections: Boolean,
        seasonalityProjectionValue: SeasonalityProjectionValue,
        bonusType: Int
    ) {
        viewBinding?.let {
            // A null option list leaves the whole view untouched, including the pay button's
            // existing listener.
            projectionRange?.let { list ->
                projectionList?.clear()
                projectionList?.addAll(list)
                it.mpc.setStyledText(
                    getString(R.string.mpc_space),
                    primeServiceCharge.formatAsRupees()
                )
                mpcValue = primeServiceCharge ?: 0.0
                hasApproxLeads = isShowProjections
                // With zero or one slab no range can be formed, so the slider, lead texts and pay
                // click are not rebound.
                if (projectionRange.size > 1) {
                    firstSlabValue =
                        projectionList?.first?.investmentAmount ?: 0.0
                    lastSlabValue = projectionList?.last?.investmentAmount ?: 0.0
                    // pricePerUnit comes from the view model's annualise of the first slab's
                    // investment amount.
                    pricePerUnit = viewModel.annualise(firstSlabValue)
                    showAmountRange(minValue, maxValue)
                    // An amount already chosen on the slider wins; otherwise viewModel.pickAmount
                    // chooses one from the range and bonus type.
                    val defaultAmount =
                        sliderAmount.takeIf { sval -> sval > 0.0 } ?: viewModel.pickAmount(
                            minValue,
                            maxValue,
                            bonusType
                        )
                    // Going through toInt drops the fraction, so 12000.9 becomes 12000 before the
                    // slider position is computed.
                    syncSeekBarProgress(defaultAmount.toInt().toString(), minValue)
                    it.selectedAmount.setStyledText(amount = defaultAmount.formatAsRupees())
                    if (isShowProjections) {
                        it.projectedLeadsGroup.setVisible()
                        it.bonusGroup.setVisible()
                        it.projectedLeads.text =
                            "$projectedLeads${this.getString(R.string.space)}${getString(R.string.leads)}"
                        // The date text is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and
                        // turned into a day count from today.
                        val distributeDays = if (projectedEndDate != null) {
                            projectedEndDate?.let { date ->
                                DateUtil.daysFromToday(date, "yyyy-MM-dd'T'HH:mm:ss")
                            }
                        } else null
                        it.leadsPeriod.text = "${getString(R.string.lead_distribute)}${getString(R.string.space)}$distributeDays${getString(R.string.space)}${getString(R.string.days)}"
                        // Example: maxValue 25000 over 100 max leads gives 250 per lead. With 30
                        // max leads it gives 833.33, which is rounded up to 834 below.
                        val budgetPerLead = if (seasonalityProjectionValue.totalProjectedLeadMax > 0L)
                            maxValue / seasonalityProjectionValue.totalProjectedLeadMax
                        else 0.0
                        // Continuing the example: minValue 5000 / 250 = 20 leads, or 5000 / 834 =
                        // 5.99, which truncates to 5 leads. A zero lead count gives 0.
                        val minLeads = if (budgetPerLead > 0.0) (minValue / ceil(budgetPerLead)).toInt() else 0
                        it.minLeads.text = "${minLeads}${getString(R.string.space)}${getString(R.string.leads)}"
                        it.maxLeads.text = "${seasonalityProjectionValue.totalProjectedLeadMax}${getString(R.string.space)}${getString(R.string.leads)}"

                        //Binding projections based on projected leads
                        seasonalityProjectionValue.monthlyProjections?.takeIf { list -> seasonalityProjectionValue.duration in 1..list.size }?.let { list ->
                            val firstBillingEntry = list[0]
                            val firstBillingMonth = firstBillingEntry?.monthName?.substring(0, 3)?.uppercase(Locale.getDefault())
                            val firstBillingYear = firstBillingEntry?.year?.toString()
                            // The duration check above guarantees 1 ≤ duration ≤ list size, so
                            // this index is the last billed month and the loop below stays in
                            // range.
                            val secondBillingEntry = list[seasonalityProjectionValue.duration - 1]
                            val secondBillingMonth = secondBillingEntry?.monthName?.substring(0, 3)?.uppercase(Locale.getDefault())
                            val secondBillingYear = secondBillingEntry?.year?.toString()
                            val billingPeriod = "$firstBillingMonth,$firstBillingYear - $secondBillingMonth,$secondBillingYear"
                            it.projectionLayout.projectionTitle.text = String.format(resources.getString(R.string.projection_period), billingPeriod)
                            // Clearing first keeps rows from piling up when a later response
                            // rebinds the projections.
                            it.projectionLayout.itemProjection.removeAllViews()
                            for (i in 0 until seasonalityProjectionValue.duration) {
                                val monthlyProjection = list[i]
                                val itemProjection = ItemLeadProjectionBinding.inflate(LayoutInflater.from(context))
                                // Row labels use the first three letters of the month,
                                // upper-cased, and the last two digits of a four-digit year.
                                itemProjection.tvMonthYear.text = monthlyProjection?.monthName?.substring(0, 3)
                                    ?.uppercase(Locale.getDefault()) + " - " + monthlyProjection?.year?.toString()?.substring(2, 4)
                                // totalInvestmentAmount carries sliderAmount at bind time: a
                                // chosen amount shows projectedLead, and no choice shows
                                // projectedLeadMax.
                                itemProjection.tvMonthLeads.text = if (seasonalityProjectionValue.totalInvestmentAmount > 0.0) {
                                    monthlyProjection?.projectedLead?.toInt().toString()
                                } else {
                                    monthlyProjection?.projectedLeadMax?.toInt().toString()
                                }
                                it.projectionLayout.itemProjection.addView(itemProjection.root)
                            }
                        }

                    } else {
                        // Without projections only the lead section is hidden; the bonus line
                        // stays visible.
                        it.projectedLeadsGroup.setGone()
                        it.bonusGroup.setVisible()
                    }

                    // The button text shows the default amount, which may differ from a slider
                    // value not yet confirmed by a new response.
                    val payText =
                        "${getString(R.string.pay_space)}${defaultAmount.formatAsRupees()}"
                    it.payButton.text = "$payText${getString(R.string.star)}"
                    // payAmount only changes here, so paying uses the amount from the last bound
                    // response, not a live slider value.
                    payAmount = defaultAmount
                    payAmountRounded = calculatePercentage(defaultAmount, 50)
                    // Each rebind replaces the listener, so a click always uses the latest
                    // SeasonalityProjectionValue.
                    it.payButton.setOnClickListener {
                        onPayClicked(seasonalityProjectionValue, it)
                    }
                }
            }
        }
    }

    /**
     * A zero or negative payAmount shows the invalid-amount toast instead of opening the summary.
     */
    private fun onPayClicked(projection: SeasonalityProjectionValue, v: View) {
        if (payAmount > 0)
            startPaymentSummary(
                payAmount,
                projection.duration,
                basePrice,
                campaignId,
                projectedLeads
            )
        else showToast(getString(R.string.invalid_amount))
    }

    /**
     * Mutates and returns the same list instance. A null list stays null, and outside prime-plus
     * mode it is returned unchanged.
     */
    private fun appendProjection(
        projectionList: LinkedList<PrimeOptionsItem?>?,
        primePlusOptions: PrimeOptionsItem?
    ): LinkedList<PrimeOptionsItem?>? {
        projectionList?.let { list ->
            if (isPrimePlus) list.add(primePlusOptions)
        }
        return projectionList
    }

    /**
     * discountOptions receives basePrice, the minimum investment for the bonus, as the existing
     * comment in bindPrimePlusDetails notes.
     */
    private fun startPaymentSummary(
        amount: Double,
        duration: Int,
        discountOptions: Double,
        campaignId: Long,
        totalProjectedLeads: Long
    ) {
        // When getEndTime is positive, it must equal the whole-number amount or the payment is
        // abandoned with a toast. For example, 12000.0 matches 12000, but a value of 0 skips the
        // check.
        if (viewModel.getEndTime() > 0 && viewModel.getEndTime() != amount.toLongOrDefault(0L)) {
            val message = this.getString(R.string.campaign_value_mismatch)
            message.showLongToast(this.requireContext())
            return
        }
        // The plan type follows isPrimePlus only: prime plus maps to PRIME_PLUS, and everything
        // else to PRIME.
        val planTypeId = if (!isPrimePlus) PlanType.PRIME.getIntValue() else PlanType.PRIME_PLUS.getIntValue()
        val topup = TopUpOptionEntity(
            campaignType = planTypeId,
            durationInMonths = duration
        )
        // amount, total and paymentAmount are all the same value, with taxAmount fixed at 0.0.
        val scheduledPackage = ClaimDetails(
            amount = amount,
            total = amount,
            paymentAmount = amount,
            taxAmount = 0.0
        )
        val paymentOption = PaymentType.PAY_UPFRONT
        // Carries the business id, the old prime campaign, the current campaign and getEndTime for
        // the next screen.
        val refLead = LeadX(
            AppPreferences.businessId,
            oldPrimeCampaignId,
            false,
            campaignId,
            viewModel.getEndTime()
        )
        // Keys are plain strings, so whatever reads these extras must use the same spellings and
        // value types.
        val data = Bundle().apply {
            putSerializable("PAYMENT_OPTION", paymentOption)
            putBoolean("IS_PRIME_PAYMENT", true)
            putBoolean("IS_ENABLE_TRIGGER", false)
            putParcelable("topup", topup)
            putParcelable("leadX", refLead)
            putParcelable("package", scheduledPackage)
            putLong("campaignId", campaignId)
            putLong("projectedLeads", totalProjectedLeads)
            putSerializable("FROM_ACTIVITY", category)
            putString("FROM_SCREEN_ACTION_NAME", "Upfront")
            putLong("bonus_leads", bonusLeads)
        }
        // If the fragment is detached the summary screen is not opened, but the tracking call
        // below still runs.
        activity?.let {
            val intent = Intent(it, PaymentOrderSummaryActivity::class.java).apply {
                putExtras(data)
            }
            it.startActivity(intent)
        }
        // Reported as an upfront payment, with the amount truncated to a Long.
        PaymentEvents2.trackUpfrontPayment(
            category,
            component,
            duration,
            false,
            amount.toLong()
        )
    }

    /**
     * Bonus leads are totalProjectedLead minus totalProjectedLeadWithoutBonus. For example, 120 −
     * 100 gives 20, and the label gains "(Approx. 20Leads)" when hasApproxLeads is true.
     */
    private fun formatAmountLabel(packageValue: PackageValue?, bonusValue: Double): String {
        // If either total is missing the difference is null, so bonusLeads becomes 0 and the plain
        // amount is returned.
        val totalProjection = packageValue?.totalProjectedLeadWithoutBonus?.toLong()
            ?.let { packageValue.totalProjectedLead?.minus(it) }
        val totalApproxLeads = totalProjection ?: 0L
        bonusLeads = totalApproxLeads
        return if (totalApproxLeads > 0 && hasApproxLeads)
            bonusValue.formatAsRupees() + "(Approx. ${totalApproxLeads}Leads)"
        else
            bonusValue.formatAsRupees()
    }

    /**
     * The slider works in steps of 100 above minValue; the same step size is used in
     * syncSeekBarProgress and must stay in step with it.
     */
    private fun showAmountRange(minValue: Double, maxValue: Double) {
        viewBinding?.let {
            it.minAmount.setStyledText(amount = minValue.formatAsRupees())
            it.maxAmount.setStyledText(amount = maxValue.formatAsRupees())
            // Example: minValue 5000 and maxValue 25000 give (20000 / 100) = 200 steps.
            it.investmentSlider.max = ((maxValue - minValue) / 100).toInt()
            it.investmentSlider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Example: progress 37 gives 5000 + 3700 = 8700. SeekBar also calls this for
                    // programmatic setProgress, so syncSeekBarProgress updates sliderAmount too.
                    val sliderAmountSelected = (minValue + (progress * 100)).toInt()
                    sliderAmount = sliderAmountSelected.toDouble()
                    it.selectedAmount.setStyledText(amount = sliderAmount.formatAsRupees())
                }

                // The pay button stays disabled during a drag until the response for the new
                // amount is bound.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    sliderProgressValue = 0.0
                    UiUtils.setButtonEnabled(it.payButton, false)
                }

                // Only a finished drag requests new projections, sending the chosen amount;
                // responses arrive through the same paymentObserver.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val primePlusCampaignId = if (isPrimePlus) campaignId else 0L
                    viewModel.setCampaignState(
                        oldPrimeCampaignId,
                        autoRenew,
                        primePlusCampaignId,
                        sliderAmount.toLongOrDefault(0L)
                    )
                    viewModel.getCampaignLiveData().observe(viewLifecycleOwner, paymentObserver)
                }
            })
        }
    }

    /**
     * Converts an amount back to a slider step; SeekBar clamps the result into 0..max.
     */
    private fun syncSeekBarProgress(selectedAmount: String, minValue: Double) {
        viewBinding?.let {
            // Example: selectedAmount "12000" with minValue 5000 gives (12000 − 5000) / 100 = 70.
            sliderProgressValue = (selectedAmount.toInt() - minValue) / 100
            val progress = sliderProgressValue.toInt()
            // Skipping an unchanged position avoids a redundant change callback.
            if (progress != it.investmentSlider.progress) {
                // The animated setProgress overload exists only from API 24 (N); older versions
                // set progress directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    it.investmentSlider.setProgress(progress, true)
                else it.investmentSlider.progress = progress
            }
        }
    }

    /**
     * Opens the notification's click URL and closes the host activity; the extra marks the launch
     * as coming from a nudge.
     */
    private fun openUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("IS_FROM_NUDGE", true)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Opens the home screen URI inside this app only; the browsable category lets a link-handling
     * intent filter match it.
     */
    private fun openHomeIntent() {
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().homeScreenUri)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setPackage(requireActivity().packageName)
        // A filter that handles links must declare CATEGORY_BROWSABLE to match this intent.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Inputs for one bindProjection pass. totalInvestmentAmount holds sliderAmount, and duration
     * decides how many monthly rows are drawn and the months sent to payment.
     */
    data class SeasonalityProjectionValue(
        val projectedLeads: Long,
        val totalProjectedLeadMax: Long,
        val projectedEndDate: String?,
        val monthlyProjections: List<MonthlyProjectionsItem?>?,
        val duration: Int,
        val totalInvestmentAmount: Double
    )
}
