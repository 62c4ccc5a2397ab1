/*
 * Base class for claim screens built on the coordinator activity, adding a way to build the claim
 * dependency component and helpers that send payment results to analytics. Both tracking methods
 * follow one pattern: actionType picks an upfront event or an upfront-trigger event, each labelled
 * with the month count and amount, or else a generic event on the order summary screen.
 */
package com.evrodex.businessapp.base.feature.claim.ui.base

import androidx.viewbinding.ViewBinding
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics2.PaymentEvents2
import app.di.AppComponentImpl
import app.di.ClaimComponent
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2

abstract class BaseClaimActivityV2<
        CONTENT_BINDING : ViewBinding,
        TAB_BAR_BINDING : ViewBinding,
        TOOLBAR_BINDING : ViewBinding,
        FIXED_BOTTOM_BINDING : ViewBinding,
        BOTTOM_BINDING : ViewBinding> :
    BaseCoordinatorActivityV2<
            CONTENT_BINDING,
            TAB_BAR_BINDING,
            TOOLBAR_BINDING,
            FIXED_BOTTOM_BINDING,
            BOTTOM_BINDING
            >() {

    // Each call runs the builder again on the app-wide component, so callers that need one shared
    // instance have to keep the result.
    fun createComponent(): ClaimComponent =
        AppComponentImpl.builder().dependencies(App.appComponent).build()

    fun trackPaymentFailure(
        actionType: String,
        error: String,
        category: ScreenId,
        months: Int,
        amount: Long
    ) {
        // Matching is exact and case sensitive; e.g. Upfront with months 6 sends
        // UPFRONT_PAYMENT_FAILURE_6_MONTHS together with the amount.
        if (actionType == "Upfront") {
            PaymentEvents2.trackPaymentActionError(
                category, ScreenName.ORDER_SUMMARY, error,
                "UPFRONT_PAYMENT_FAILURE_" + months + "_MONTHS", amount
            )
        } else if (actionType == "TRIGER_UPFRONT") {
            PaymentEvents2.trackPaymentActionError(
                category, ScreenName.ORDER_SUMMARY, error,
                "UPFRONT_TRIGGER_PAYMENT_FAILURE_" + months + "_MONTHS", amount
            )
        } else {
            // Any other actionType, including an empty one, sends the generic failure event, which
            // carries neither months nor amount.
            PaymentEvents2.trackPaymentFailure(category, ScreenName.ORDER_SUMMARY, error)
        }
    }

    fun trackPaymentSuccess(
        actionType: String,
        razorPaymentId: String,
        amount: Long,
        category: ScreenId,
        months: Int
    ) {
        if (actionType == "Upfront") {
            PaymentEvents2.trackPaymentAction(
                category, ScreenName.ORDER_SUMMARY, razorPaymentId,
                "UPFRONT_PAYMENT_SUCCESS_" + months + "_MONTHS", amount
            )
        } else if (actionType == "TRIGER_UPFRONT") {
            PaymentEvents2.trackPaymentAction(
                category, ScreenName.ORDER_SUMMARY, razorPaymentId,
                "UPFRONT_TRIGGER_PAYMENT_SUCCESS_" + months + "_MONTHS", amount
            )
        } else {
            // The generic success event keeps the payment id and amount but drops months.
            PaymentEvents2.trackPaymentSuccess(category, ScreenName.ORDER_SUMMARY, razorPaymentId, amount)
        }
    }
}
