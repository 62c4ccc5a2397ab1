/*
 * Shows a campaign renewal offer and sends the user on to an order summary screen to pay for it.
 * onCreate reads the campaign id from the launching intent's data URI, disables the pay button and
 * starts observing the view model. A successful payment-plan response is stored in
 * renewalResponse, rendered by bindPitchDetails, and enables the button. Tapping pay hands the
 * stored response to openPaymentSummary, which packs its projection detail into a bundle for
 * PaymentOrderSummaryActivity and logs payment events. If isAppUpdateEnabled returns false, the
 * activity finishes without requesting anything.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.tme_renewal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics2.PaymentEvents2
import app.analytics2.VideoEvents
import app.claim.viewmodel.CampaignViewModel
import app.data.AppPreferences
import app.help.videos.TutorialVideo
import app.payment.model.ClaimDetails
import app.payment.model.TopUpOptionEntity
import app.plan.PaymentType
import app.pricing.TMERenewalDetail
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityTmeRenewalV2Binding
import com.evrodex.businessapp.base.databinding.ItemLeadProjectionBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.extensions.formatAsRupees
import com.evrodex.businessapp.base.feature.common.extensions.formatRupeesWithDecimals
import com.evrodex.businessapp.base.feature.common.extensions.showLongToast
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import com.evrodex.businessapp.base.feature.common.util.openLink
import com.evrodex.businessapp.base.feature.common.util.setStyledText
import com.evrodex.businessapp.base.feature.payment.order_summary.PaymentOrderSummaryActivity
import resource.ResourceStatus
import timber.log.Timber
import ui.setGone
import ui.setVisible
import ui.setVisibleOrGone
import androidx.viewbinding.ViewBinding
import java.util.Locale
import javax.inject.Inject

/**
 * Only the first type argument is a concrete binding; the other four slots stay as plain
 * ViewBinding.
 */
class TmeRenewalV2Activity : BaseClaimActivityV2<
        ActivityTmeRenewalV2Binding,
        ViewBinding,
        ViewBinding,
        ViewBinding,
        ViewBinding
        >() {

    override fun getScreenName() = ScreenName.TME_RENEWAL_V2
    // Set by createComponent().inject(this) in onCreate, so nothing may read viewModel before that
    // call.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    // Lazy, so the factory is first used on first access in observeViewModel, which runs after
    // injection.
    private val viewModel: CampaignViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CampaignViewModel::class.java]
    }

    // Stays 0 until onCreate parses the intent; it is used by both view model requests and the
    // payment bundle.
    private var campaignId = 0L
    // Never reassigned in this class, so every analytics call and the FROM_ACTIVITY extra get
    // ScreenId.CAMPAIGN.
    private var fromActivity = ScreenId.CAMPAIGN

    override fun inflateContentBinding(inflatedView: View): ActivityTmeRenewalV2Binding =
        ActivityTmeRenewalV2Binding.bind(inflatedView)

    override fun getContentLayoutRes() = R.layout.activity_tme_renewal_v2

    // Null until a SUCCESS response arrives; while null, the pay click does nothing.
    private var renewalResponse: TMERenewalDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.campaign_renewal)
        // Must run before observeViewModel, because the lazy viewModel needs the injected factory.
        createComponent().inject(this)
        // The button stays disabled until a response with isSuccess true has been bound.
        contentBinding?.btnPay?.let { UiUtils.setButtonEnabled(it, false) }

        // A missing or non-numeric campaignId gives 0.
        campaignId = intent?.data?.getQueryParameter("campaignId")?.toLongOrNull() ?: 0L

        // Called after campaignId is parsed so that both requests use the real id rather than 0.
        observeViewModel()


        // The null check on renewalResponse guards the click as well as the disabled state of the
        // button.
        contentBinding?.btnPay?.setOnClickListener {
            renewalResponse?.let { response ->
                openPaymentSummary(response, campaignId)
            }
        }
    }

    private fun observeViewModel() {
      // When this returns false, the screen closes at once and no request is made.
      if(isAppUpdateEnabled()) {
            // Observed with this activity as lifecycle owner, so updates stop when the activity is
            // destroyed.
            viewModel.getPaymentPlan(campaignId).observe(this) { response ->
                when (response?.status) {

                    ResourceStatus.LOADING -> {
                        // The bottom bar is shown only while loading; the ERROR and SUCCESS
                        // branches hide it again.
                        setBottomBarVisible(true)
                    }

                    ResourceStatus.ERROR -> {
                        setBottomBarVisible(false)
                        Timber.d(response.message)
                        // Any error closes the screen after logging the message.
                        finish()
                    }

                    ResourceStatus.SUCCESS -> {
                        setBottomBarVisible(false)
                        // Stored before the isSuccess check, but in the failure branch the pay
                        // button stays disabled, so the value cannot be used.
                        renewalResponse = response?.data?.tmeRenewalDetail
                        if (response?.data?.isSuccess == true) {
                            renewalResponse =  response.data?.tmeRenewalDetail
                            bindPitchDetails(renewalResponse)
                            contentBinding?.btnPay?.let { UiUtils.setButtonEnabled(it, true) }
                            setBottomBarVisible(false)
                        } else {
                            // The server message is shown as a long toast, and the pitch is not
                            // bound.
                            response?.data?.message?.let { showLongToast(it.toString()) }
                        }
                    }

                    else -> {}
                }
            }
            // The empty observer starts the campaign request; its result is not used in this
            // class.
            viewModel.getCampaign(campaignId).observe(this){}
        }else{
            finish()
        }
    }


    private fun bindPitchDetails(response: TMERenewalDetail?) {
        // Returns silently when the content binding is not available.
        val pitch = contentBinding ?: return
        pitch.clParentTmeRenewal.setVisible()
        with(pitch) {
            // If projectionDetail is null, the parent layout is shown but none of the fields are
            // filled.
            response?.projectionDetail?.let { pitchDetails ->
                subCat.text = pitchDetails.category ?: ""
                subType.text = pitchDetails.subCategory ?: ""
                tvPackageName.text = pitchDetails.packageName ?: ""
                packageAmount.setStyledText(
                    getString(R.string.amount_space), pitchDetails.amount.formatRupeesWithDecimals(),
                )
                // Missing values default to zero, so the checks below hide the matching rows.
                val bonusAmount = pitchDetails.bonusAmount ?: 0.0
                val projectedLeads = pitchDetails.projectedLeads ?: 0L
                val bonusLeads = pitchDetails.bonusLeads ?: 0L
                val duration = pitchDetails.durationInMonths

                // For example, 12 projected leads gives the text "<projected_lead_space>: 12 Leads
                // " and makes the row visible.
                if (projectedLeads > 0) {
                    pitch.projectedLeads.setVisible()
                    pitch.projectedLeads.text =
                        "${getString(R.string.projected_lead_space)}: $projectedLeads Leads "
                } else {
                    pitch.projectedLeads.setGone()
                }

                if (bonusLeads > 0) {
                    pitch.tvBonusLeads.setVisible()
                    pitch.tvBonusLeads.text =
                        "${getString(R.string.bonus_lead_space)}: $bonusLeads Leads "
                } else {
                    pitch.tvBonusLeads.setGone()
                }
                // For a duration of 3, the quantity 3 selects the plural form, and the result is
                // formatted into duration_approx.
                if (duration > 0) {
                    val durationText =
                        resources.getQuantityString(R.plurals.numberOfMonths, duration, duration)
                    tvDuration.text =
                        resources.getString(R.string.duration_approx).format(durationText)
                } else {
                    tvDuration.setGone()
                }
                if (bonusAmount > 0) {
                    pitch.bonusAmount.setVisible()
                    pitch.bonusAmount.setStyledText(
                        getString(
                            R.string.bonus_space
                        ), bonusAmount.formatRupeesWithDecimals()
                    )
                } else {
                    pitch.bonusAmount.setGone()
                }

                // The monthly platform fee row is always filled, with no zero check.
                tvMPC.setStyledText(
                    getString(R.string.mpc_space),
                    pitchDetails.monthlyPlatformFee.formatAsRupees()
                )
                //Projections
                val projections = pitchDetails.monthlyProjections
                if (projections != null) {
                    // Shown only when the list is non-empty, its size equals durationInMonths, and
                    // the flag is true. For example, a duration of 6 with 6 entries shows the
                    // block, while 5 entries hides it. This also keeps indices 0 to duration-1 in
                    // range below.
                    val showProjections =
                        projections.isNotEmpty() && pitchDetails.durationInMonths == projections.size && pitchDetails.isShowProjections == true
                    projectionLayout.setVisibleOrGone(showProjections)
                    if(showProjections) {
                        // Takes the first three letters in upper case, so a monthName of "March"
                        // becomes "MAR" and the period reads like "MAR,<year> - AUG,<year>".
                        val firstMonth = projections[0]?.monthName?.substring(0, 3)
                            ?.uppercase(Locale.getDefault())
                        val firstYear = projections[0]?.year?.toString()
                        val lastMonth = projections[pitchDetails.durationInMonths - 1]?.monthName?.substring(0, 3)
                            ?.uppercase(Locale.getDefault())
                        val lastYear = projections[pitchDetails.durationInMonths - 1]?.year?.toString()
                        val projectionText =
                            "$firstMonth,$firstYear - $lastMonth,$lastYear"
                        tvProjectionPeriod.text =
                            resources.getString(R.string.projection_period)
                                .format(projectionText)

                        // Clears earlier rows so that binding again does not duplicate them.
                        itemProjection.removeAllViews()
                        for (i in 0 until pitchDetails.durationInMonths) {
                            val item = projections[i]
                            val binding = ItemLeadProjectionBinding.inflate(LayoutInflater.from(this@TmeRenewalV2Activity))
                            // Each row label is the three-letter month and the last two characters
                            // of the year string, separated by " - ".
                            val monthYear = "${
                                item?.monthName?.substring(0, 3)?.uppercase(Locale.getDefault())
                            } - ${
                                item?.year?.toString()?.substring(2, 4)
                            }"
                            binding.tvMonthYear.text = monthYear
                            // Uses projectedLead when the amount is positive and projectedLeadMax
                            // otherwise, truncated to Int.
                            val perMonthLeads = "${
                                if (pitchDetails.amount > 0) {
                                    item?.projectedLead?.toInt()
                                } else {
                                    item?.projectedLeadMax?.toInt()
                                }
                            }"
                            binding.tvMonthLeads.text = perMonthLeads
                            // Rows are added in month order from index 0.
                            itemProjection.addView(binding.root)
                        }
                    }
                }


            }
        }
    }

    private fun openPaymentSummary(response: TMERenewalDetail, campaignId: Long) {
        // With no projectionDetail, nothing happens: no navigation and no analytics.
        response.projectionDetail?.let { item ->
            val duration = item.durationInMonths
            val amount = item.amount
            // Null fields default to zero or an empty string before they go into the parcelables.
            val bonusLeads = item.bonusLeads ?: 0L
            val bonusAmount = item.bonusAmount ?: 0.0
            val projectedLeads = item.projectedLeads ?: 0L
            val campaignType = item.campaignType ?: 0
            val category = item.category ?: ""
            val subCategory = item.subCategory ?: ""
            val eOrderId = item.eOrderId ?: 0L
            val taxAmount = item.taxAmount ?: 0.0
            val totalAmount = item.totalAmount ?: 0.0
            // The plan's category, sub category, duration, campaign type, leads and e-order go into
            // the top-up that the order summary sends.
            val topUpOption =
                TopUpOptionEntity(
                    category = category,
                    subCategory = subCategory,
                    durationInMonths = duration,
                    campaignType = campaignType,
                    noOfLeads = projectedLeads,
                    eOrderNo = eOrderId
                )
            // The same amount fills amount, packagePrice and monthlyInvestment.
            val packageDetail = ClaimDetails(
                amount = amount,
                taxAmount = taxAmount,
                total = totalAmount,
                bonusAmount = bonusAmount,
                packagePrice = amount,
                monthlyInvestment = amount
            )
            // The keys are plain string literals, so renaming one here changes which extra the
            // order summary receives.
            val bundle = Bundle().apply {
                putSerializable(
                    "PAYMENT_OPTION",
                    PaymentType.PAY_UPFRONT
                )
                putBoolean("IS_PRIME_PAYMENT", true)
                putBoolean("IS_ENABLE_TRIGGER", false)
                putParcelable("topup", topUpOption)
                putParcelable("package", packageDetail)
                putLong("campaignId", campaignId)
                putLong(
                    "projectedLeads",
                    projectedLeads
                )
                putSerializable("FROM_ACTIVITY", fromActivity)
                putString(
                    "FROM_SCREEN_ACTION_NAME",
                    "Upfront"
                )
                putLong(
                    "bonus_leads",
                    bonusLeads
                )
            }
            // The bundle travels as intent extras; this screen stays on the back stack.
            startActivity(
                Intent(
                    this@TmeRenewalV2Activity,
                    PaymentOrderSummaryActivity::class.java
                ).putExtras(bundle)
            )
            // Both events are logged after navigation starts, with the amount truncated, so
            // 4999.99 is sent as 4999.
            PaymentEvents2.trackUpfrontPayment(fromActivity, getScreenName(), duration, false, amount.toLong())
            PaymentEvents2.trackTmeRenewalPayment(fromActivity, getScreenName(), duration, amount.toLong())
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated items are handled by id in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_skip_payment, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.action_help -> {
                VideoEvents.trackPaymentVideoClick(getScreenName())
                // Limiting the intent to this app's own package with the browsable category makes
                // the FAQ URI resolve inside the app, and the FaqId extra picks the payment option
                // video.
                val urlIntent = Intent(Intent.ACTION_VIEW, BusinessUrls().faqUri)
                urlIntent.setPackage(packageName)
                urlIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                urlIntent.putExtra("FaqId", TutorialVideo.PAYMENT_OPTION_VIDEO_ID.getIntValue())
                startActivity(urlIntent)
            }
            R.id.action_skip_payment -> {
                // Which skip event is logged depends on the flag from AppPreferences.isFromJd().
                if (AppPreferences.isFromJd()) {
                    PaymentEvents2.trackPaymentSkipClicked(fromActivity, getScreenName())
                } else {
                    PaymentEvents2.trackPaymentSkipProceeded(fromActivity, ScreenName.TME_RENEWAL_V2)
                }
                // The flag is cleared on every skip, so a later skip logs the proceeded event
                // unless the flag is set again.
                AppPreferences.setFromJd(false)
                this.openLink()
            }
        }
        // Returns false for every item, including the two handled above.
        return false
    }
}
