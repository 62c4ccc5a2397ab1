package com.evrodex.businessapp.base.feature.payment.order_summary

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.claim.model.ClaimRequestMapper
import app.claim.viewmodel.ClaimViewModel
import app.data.AppPreferences
import app.payment.LeadX
import app.payment.model.ClaimDetails
import app.payment.model.TopUpOptionEntity
import app.plan.PlanType
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityPaymentOrderSummaryBinding
import com.evrodex.businessapp.base.databinding.FragmentPaymentOrderSummaryBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.extensions.formatAsRupees
import com.evrodex.businessapp.base.feature.payment.thankyou_page.PaymentSuccessActivity
import com.squareup.picasso.Picasso
import javax.inject.Inject
import resource.ResourceStatus

/**
 * The order summary the pitch screens open with the chosen package ("topup", "package", "leadX", "campaignId" ...):
 * it shows the package and the amount to pay, and Place order saves the payment with the backend. Only a payment
 * that the backend reports as paid leads to the thank-you page.
 */
class PaymentOrderSummaryActivity : BaseClaimActivityV2<ActivityPaymentOrderSummaryBinding, ViewBinding,
        ViewBinding, ViewBinding, ViewBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ClaimViewModel::class.java] }

    override fun getScreenName(): ScreenName = ScreenName.ORDER_SUMMARY

    override fun getContentLayoutRes(): Int = R.layout.activity_payment_order_summary

    override fun inflateContentBinding(inflatedView: View) = ActivityPaymentOrderSummaryBinding.bind(inflatedView)

    override fun onCreate(savedInstanceState: Bundle?) {
        createComponent().inject(this)
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.order))
        val topUp = intent.getParcelableExtra<TopUpOptionEntity>("topup")
        val packageDetails = intent.getParcelableExtra<ClaimDetails>("package")
        val category = intent.getSerializableExtra("FROM_ACTIVITY") as? ScreenId ?: ScreenId.CAMPAIGN
        val actionName = intent.getStringExtra("FROM_SCREEN_ACTION_NAME").orEmpty()
        val planType = if (intent.getBooleanExtra("IS_PRIME_PAYMENT", false)) PlanType.PRIME else PlanType.PPA
        val amount = packageDetails?.total ?: packageDetails?.amount ?: 0.0
        val summary = FragmentPaymentOrderSummaryBinding.inflate(layoutInflater)
        contentBinding!!.orderSummaryFrame.addView(summary.root)
        summary.businessName.text = AppPreferences.businessName
        summary.packageName.text = topUp?.packageName
        summary.packageAmount.text = (packageDetails?.amount ?: amount).formatAsRupees()
        summary.payableAmount.text = amount.formatAsRupees()
        summary.btnPlaceOrder.setOnClickListener {
            if (!summary.acceptCheck.isChecked) {
                showToast(getString(R.string.str_terms_error))
                return@setOnClickListener
            }
            val payment = ClaimRequestMapper.buildClaim(topUp, packageDetails, intent.getLongExtra("campaignId", 0),
                planType.getIntValue(), intent.getParcelableExtra<LeadX>("leadX"))
            viewModel.submitPayment(payment).observe(this) {
                when (it?.status) {
                    ResourceStatus.LOADING -> showLoading(true)
                    ResourceStatus.SUCCESS -> {
                        hideLoading()
                        if (it.data?.paymentStatus == PAID) {
                            trackPaymentSuccess(actionName, it.data?.paymentId.toString(), amount.toLong(), category,
                                topUp?.durationInMonths ?: 0)
                            startActivity(Intent(this, PaymentSuccessActivity::class.java))
                            finish()
                        } else {
                            trackPaymentFailure(actionName, getString(R.string.pay_error_msg), category,
                                topUp?.durationInMonths ?: 0, amount.toLong())
                            showToast(getString(R.string.pay_error_msg))
                        }
                    }
                    ResourceStatus.ERROR -> {
                        hideLoading()
                        showToast(it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /** The payment status that the backend gives a settled payment. */
        const val PAID = 1
    }
}
