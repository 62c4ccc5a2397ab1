/*
 * Base class for claim fragments that logs onCreate and onResume with the concrete class name,
 * builds the claim dependency component, and reports place-order actions to analytics, always
 * under the campaign screen id.
 */
package com.evrodex.businessapp.base.feature.claim.ui.base

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics2.PaymentEvents2
import app.di.AppComponentImpl
import app.di.ClaimComponent
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseFragment3
import timber.log.Timber

abstract class BaseClaimFragmentV2<B : ViewBinding> : BaseFragment3<B>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("claim_onCreate__${javaClass}")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("claim_OnResume__${javaClass}")
    }

    fun createComponent(): ClaimComponent =
        AppComponentImpl.builder().dependencies(App.appComponent).build()

    /**
     * months is nullable and concatenated as is, so 12 yields
     * ORDER_SUMMARY_UPFRONT_PLACE_ORDER_12_MONTHS while null yields
     * ORDER_SUMMARY_UPFRONT_PLACE_ORDER_null_MONTHS.
     */
    fun trackPlaceOrder(actionType: String, paymentId: String, amount: Long, months: Int?) {
        if (actionType == "Upfront") {
            PaymentEvents2.trackOrderAction(
                ScreenId.CAMPAIGN, ScreenName.ORDER_SUMMARY, paymentId,
                "ORDER_SUMMARY_UPFRONT_PLACE_ORDER_" + months + "_MONTHS", amount
            )
        } else if (actionType == "TRIGER_UPFRONT") {
            PaymentEvents2.trackOrderAction(
                ScreenId.CAMPAIGN, ScreenName.ORDER_SUMMARY, paymentId,
                "ORDER_SUMMARY_TRIGGER_PLACE_ORDER_" + months + "_MONTHS", amount
            )
        } else {
            // Any other actionType sends the generic order-summary click, without months.
            PaymentEvents2.trackOrderSummaryClick(ScreenId.CAMPAIGN, ScreenName.ORDER_SUMMARY, paymentId, amount)
        }
    }
}
