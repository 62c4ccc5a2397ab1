/*
 * Shows a pitch screen that waits for the business's campaign state and then takes one of three
 * paths: save a free plan and open the success screen, show a paid top-up fragment, or show a
 * contact-support fragment. onCreate reads the launch extras and starts observeCampaign, which
 * hands the state to handleCampaignData. That calls observeTopUp to fetch a payment config, and a
 * free config then goes to savePayment to submit a claim. Each network stage shows the bottom bar
 * while loading and hides it on success or error. The isFromMoreClaim flag and
 * AppPrefs.isBizOnBoard decide whether the up arrow is shown and whether the pay-later menu item
 * is added.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics2.VideoEvents
import androidx.viewbinding.ViewBinding
import app.claim.model.ClaimRequestMapper
import app.claim.viewmodel.ClaimViewModel
import resource.ResourceStatus
import app.help.videos.TutorialVideo
import app.payment.model.PaymentConfig
import app.plan.PlanType
import app.prefs.AppPrefs
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityPpaPitchBinding
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isFlexiEnabled
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isFlexiTrialEnabled
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isPpaAndFreePpa
import com.evrodex.businessapp.base.feature.claim.entity.campaign.isPpaEnabled
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.openKycVerification
import com.evrodex.businessapp.base.feature.common.util.openEditBusiness
import com.evrodex.businessapp.base.feature.payment.thankyou_page.PaymentSuccessActivity
import javax.inject.Inject
import timber.log.Timber

class PPAPitchActivity :
    BaseClaimActivityV2<ActivityPpaPitchBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    companion object launcher {
        /**
         * The extra keys written by createIntent must match the ones read in onCreate and
         * getExtras, or the flag and screen id fall back to their defaults.
         */
        fun start(screen: ScreenId, context: Context, isFromMoreClaim: Boolean) {
            context.startActivity(createIntent(screen, context, isFromMoreClaim))
        }

        private fun createIntent(category: ScreenId, context: Context, isFromMoreClaim: Boolean): Intent {
            return Intent(context, PPAPitchActivity::class.java).apply {
                putExtra("FROM_ACTIVITY", category)
                putExtra("IS_FROM_MORE_CLAIM", isFromMoreClaim)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var isFromMoreClaim = false
    /**
     * Stays CAMPAIGN unless a FROM_ACTIVITY extra is present; the value is later passed to
     * PPAXTopUpFragment.
     */
    private var category = ScreenId.CAMPAIGN
    /**
     * Lazy, so the factory is read on first use in observeCampaign, after injection in onCreate
     * has set it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ClaimViewModel::class.java]
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.PPA_PITCH
    }

    override fun inflateContentBinding(inflatedView: View): ActivityPpaPitchBinding {
        return ActivityPpaPitchBinding.bind(inflatedView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and any viewModel access, because reading the
        // lateinit factory earlier throws.
        createComponent().inject(this)
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.title_add_money))
        isFromMoreClaim = intent?.extras?.getBoolean("IS_FROM_MORE_CLAIM", false) ?: false
        // Called after the flag is read, so onPrepareOptionsMenu sees the current isFromMoreClaim
        // value when it decides on the pay-later item.
        invalidateOptionsMenu()
        // If either flag is true the up arrow is hidden; it is shown only when both are false.
        if (isFromMoreClaim || AppPrefs.isBizOnBoard) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        getExtras()
        observeCampaign()
    }

    private fun getExtras() {
        // Replaces the CAMPAIGN default only when the launching intent carried the extra.
        if (intent != null && intent.hasExtra("FROM_ACTIVITY")) {
            category = intent?.getSerializableExtra("FROM_ACTIVITY") as ScreenId
        }
    }

    private fun observeCampaign() {
        viewModel.getCampaign().observe(this){
            // A null resource has no status, so it falls to the else branch and nothing happens.
            when(it?.status){
                ResourceStatus.LOADING -> setBottomBarVisible(true)
                ResourceStatus.SUCCESS -> {
                    setBottomBarVisible(false)
                   it.data?.let { stateInfo -> handleCampaignData(stateInfo) }

                }
                ResourceStatus.ERROR -> setBottomBarVisible(false)
                else -> Unit
            }
        }
    }

    // Free plans are saved right away; paid plans open the top-up screen.
    private fun observeTopUp(isFree: Boolean) {
        // Requests the amount breakup for an amount of 0.0, and the returned LiveData is kept so
        // it can be unsubscribed below.
        val topUpLiveData = viewModel.computeAmountBreakup(0.0)
         topUpLiveData.observe(this){
            when(it?.status){
                ResourceStatus.LOADING -> setBottomBarVisible(true)
                ResourceStatus.SUCCESS -> {
                    // Removing the observers after the first success stops later emissions from
                    // adding the fragment again or submitting a second payment.
                    topUpLiveData.removeObservers(this)
                    setBottomBarVisible(false)
                    it.data?.let { paymentConfig ->
                        when {
                            isFree -> savePayment(paymentConfig)
                            else -> {
                                setFragment(R.id.flPitchPage, PPAXTopUpFragment.newInstance(paymentConfig, category))
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> setBottomBarVisible(false)
                else -> Unit
            }
        }
    }

    private fun startPaymentSuccess() {
        startActivity(Intent(this, PaymentSuccessActivity::class.java)
            .putExtra("isFree", true)
        )
    }

    private fun handleCampaignData(stateInfo: BusinessStateInfo?) {
        stateInfo?.let {
                when {
                    // The free checks run first, so a state that passes both a free check and a
                    // paid check goes down the free path.
                    it.isPpaAndFreePpa() || it.isFlexiTrialEnabled() -> observeTopUp(true)
                    it.isPpaEnabled() || it.isFlexiEnabled() -> observeTopUp(false)
                    else -> {
                        // Reached when no PPA or Flexi flag matches.
                        setFragment(R.id.flPitchPage, PitchContactSupportFragment())
                    }
                }
            }
    }

    private fun savePayment(paymentConfig: PaymentConfig?) {
        Timber.d("claim_savePayment()")
        paymentConfig?.run {
            // If the config or its topUpOption is null, no claim is submitted.
            this.topUpOption?.let { topUpOption ->
                topUpOption.paymentList = this.payments
                topUpOption.featureList = this.features
                setBottomBarVisible(true)
                topUpOption.paymentList?.let {
                    // The claim is built from the first entry of the payment list, 0 and the PPA
                    // plan's int value.
                    viewModel.submitPayment(
                        ClaimRequestMapper.buildClaim(
                            topUpOption,
                            it[0],
                            0,
                            PlanType.PPA.getIntValue()

                        )).observe(this@PPAPitchActivity) {
                        // Only success moves on; an error hides the loading bar.
                        if (it?.status == ResourceStatus.SUCCESS) {
                            setBottomBarVisible(false)
                            // Opens PaymentSuccessActivity with isFree set to true.
                            startPaymentSuccess()
                        } else if (it?.status == ResourceStatus.ERROR) {
                            setBottomBarVisible(false)
                        }
                    }
                }
            }
        }
    }

    override fun getContentLayoutRes(): Int =
        R.layout.activity_ppa_pitch

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                VideoEvents.trackPaymentVideoClick(getScreenName())
                // Opens the FAQ URI inside this app's own package and passes the payment-option
                // video id as FaqId.
                val intent: Intent =
                    Intent(Intent.ACTION_VIEW, BusinessUrls().faqUri)
                intent.setPackage(packageName)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.putExtra("FaqId", TutorialVideo.PAYMENT_OPTION_VIDEO_ID.getIntValue())
                startActivity(intent)
            }
            R.id.action_pay_later -> {
                // Pay later opens KYC verification for an onboarded business and business editing
                // otherwise.
                if (AppPrefs.isBizOnBoard)
                    this.openKycVerification()
                else
                    this.openEditBusiness()
            }
            else -> return super.onOptionsItemSelected(item)

        }
        // Items matched above count as handled; others go to the superclass.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The findItem check stops the pay-later menu from being inflated again each time the menu
        // is prepared, for example after invalidateOptionsMenu.
        if ((AppPrefs.isBizOnBoard || isFromMoreClaim) && menu.findItem(R.id.action_pay_later) == null) {
            menuInflater.inflate(R.menu.pay_later, menu)
        }
        return super.onPrepareOptionsMenu(menu)
    }
}
