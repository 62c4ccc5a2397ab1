/*
 * Shows the trial-start screen and starts a free trial claim as soon as it opens. onCreate injects
 * dependencies, marks an onboarding step and subscribes to two streams from the view model. The
 * campaign stream supplies the trial end date to display, and the payment stream reports the
 * zero-amount trial claim. That claim's state drives the bottom bar, and only on success does the
 * continue button get a handler, which records an event, sets a campaign-creation flag and opens
 * business editing.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.prime_trial

import app.analytics.ScreenName
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.claim.model.ClaimRequestMapper
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityPrimeTrialBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.base.feature.common.util.openEditBusiness
import app.analytics2.CommonEvents
import javax.inject.Inject
import app.payment.model.ClaimDetails
import app.payment.model.TopUpOptionEntity
import app.payment.LeadX
import app.payment.Payment
import app.plan.PlanType
import app.data.AppPreferences
import app.prefs.AppPrefs
import app.pricing.InvestmentWrapper
import resource.Resource3
import resource.ResourceStatus
import timber.log.Timber
import androidx.viewbinding.ViewBinding
import app.claim.viewmodel.CampaignViewModel

class PrimeTrialActivity : BaseClaimActivityV2<ActivityPrimeTrialBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only on first use, after injection in onCreate has filled the
     * lateinit field.
     */
    private val viewModel: CampaignViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CampaignViewModel::class.java]
    }

    override fun getContentLayoutRes() = R.layout.activity_prime_trial

    override fun inflateContentBinding(inflatedView: View) =
        ActivityPrimeTrialBinding.bind(inflatedView)

    override fun getScreenName() = ScreenName.PRIME_TRIAL

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before viewModel is first read
        // below.
        createComponent().inject(this)
        super.onCreate(savedInstanceState)
        hideActionBar()
        // The flag is set on creation, before the claim result is known.
        AppPrefs.isOnBoardStepThree = true
        viewModel.getCampaign().observe(this) { dispatchTrialInfo(it) }
        // The trial claim has amount 0.0 and id 0L, uses PRIMETRIAL as both campaign type and
        // payment plan, and takes the business id from preferences.
        viewModel.submitPayment(
            ClaimRequestMapper.buildClaim(
                TopUpOptionEntity(
                    campaignType = PlanType.PRIMETRIAL.getIntValue()
                ),
                ClaimDetails(amount = 0.0),
                0L,
                paymentPlan = PlanType.PRIMETRIAL.getIntValue(),
                leadX = LeadX(AppPreferences.businessId)
            )
        ).observe(this) { dispatchPaymentState(it) }
    }

    private fun dispatchTrialInfo(resource: Resource3<InvestmentWrapper>?) {
        when {
            resource?.status == ResourceStatus.SUCCESS -> {
                // A break anywhere in the chain gives an empty string, and the text is replaced
                // only when the formatted date is not blank, so otherwise the layout's own text
                // stays.
                val projectedEndDate = resource.data?.result?.seasonalityProjection?.primeTrail?.projectedEndDate.orEmpty()
                val formattedEndDate = DateUtil.formatDayMonthYear(projectedEndDate)
                if (formattedEndDate.isNotBlank()) {
                    contentBinding?.tvTrialDate?.text =
                        String.format(resources.getString(R.string.free_trial_ends), formattedEndDate)
                }
            }
            // Errors are only logged, and the date text is left as it is.
            resource?.status == ResourceStatus.ERROR -> {
                Timber.d(resource.message)
            }
            else -> {
            }
        }
    }

    private fun dispatchPaymentState(resource: Resource3<Payment?>?) {
        when (resource?.status) {
            ResourceStatus.LOADING -> {
                setBottomBarVisible(true)
            }
            ResourceStatus.SUCCESS -> {
                setBottomBarVisible(false)
                // This class attaches the continue handler only here, so it exists only after the
                // claim succeeds.
                contentBinding?.btnContinue?.setOnClickListener {
                    CommonEvents.trackStartTrialClick(getScreenName())
                    AppPreferences.setCampaignCreationProcess(true)
                    this.openEditBusiness()
                }
            }
            // On failure the bar is hidden and no continue handler is attached.
            ResourceStatus.ERROR -> {
                setBottomBarVisible(false)
                Timber.d(resource.message)
            }
            else -> {
            }
        }
    }
}
