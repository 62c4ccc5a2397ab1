/*
 * Forwards payment, order, GST and terms events to GoogleAnalyticsTracker, one tracker call per
 * method, with no state kept between calls so they may come in any order. Methods that carry a
 * numeric value use trackEventWithValue and pass the screen name as text. The rest use
 * trackScreenEvent and pass the ScreenName itself.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker
import timber.log.Timber

object PaymentEvents2 {

    fun trackPaymentSuccess(category: ScreenId, screenNames: ScreenName, paymentId: String, value: Long) {
        // The string template turns screenNames into its toString() text; the payment id fills the
        // label slot.
        GoogleAnalyticsTracker.trackEventWithValue(category, "PAYMENT_SUCCESS", paymentId, "$screenNames", value)
    }

    fun trackPaymentAction(category: ScreenId, screenNames: ScreenName, paymentId: String, actionName: String, value: Long) {
        // The caller picks the action name, so the same payment id can be reported under many
        // actions.
        GoogleAnalyticsTracker.trackEventWithValue(category, actionName, paymentId, "$screenNames", value)
    }

    fun trackPaymentActionError(category: ScreenId, screenNames: ScreenName, error: String, actionName: String, value: Long) {
        // The error text takes the label slot where the other value events put an id.
        GoogleAnalyticsTracker.trackEventWithValue(category, actionName, error, "$screenNames", value)
    }

    fun trackOrderSummaryClick(category: ScreenId, screenNames: ScreenName, orderId: String, value: Long) {
        // The action is fixed here, and the order id fills the label slot.
        GoogleAnalyticsTracker.trackEventWithValue(category, "PAYMENT_ORDER_SUMMARY_CLICK", orderId, "$screenNames", value)
    }

    fun trackOrderAction(category: ScreenId, screenNames: ScreenName, orderId: String, actionName: String, value: Long) {
        GoogleAnalyticsTracker.trackEventWithValue(category, actionName, orderId, "$screenNames", value)
    }

    fun trackTmeRenewalPayment(category: ScreenId, screenNames: ScreenName, months: Int, value: Long) {
        // The months figure only reaches the debug log; the tracked event carries a fixed label
        // and the value.
        Timber.d("Pay for $months Months")
        GoogleAnalyticsTracker.trackEventWithValue(category, "TME_RENEWAL_PAYMENT", "TME_RENEWAL_PAYMENT", "$screenNames", value)
    }

    fun trackUpfrontPayment(category: ScreenId, screenNames: ScreenName, months: Int, reset: Boolean, value: Long) {
        // As in trackTmeRenewalPayment, the months figure is logged but not sent to the tracker.
        Timber.d("Pay for $months Months")
        GoogleAnalyticsTracker.trackEventWithValue(category, "UPFRONT_PAYMENT", "UPFRONT_PAYMENT", "$screenNames", value)
    }

    fun trackNudgeOrNotificationPayment(category: ScreenId, screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(category, "FROM_NUDGE_OR_NOTIFICATION", "FROM_NUDGE_OR_NOTIFICATION", screenNames)
    }

    fun trackPaymentSkipClicked(category: ScreenId, screenNames: ScreenName) {
        // This differs from trackPaymentSkipProceeded only in its action and label strings, so the
        // two skip paths can be told apart.
        GoogleAnalyticsTracker.trackScreenEvent(category, "BA_PAYMENT_SKIP_CLICK", "BA_PROCEEDED_WITHOUT_PAYMENT", screenNames)
    }

    fun trackPaymentSkipProceeded(category: ScreenId, screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(category, "PAYMENT_SKIP_CLICK", "PROCEEDED_WITHOUT_PAYMENT", screenNames)
    }

    fun trackPaymentFailure(category: ScreenId, screenNames: ScreenName, error: String) {
        // The error text becomes the label, so each distinct message is reported as its own label.
        GoogleAnalyticsTracker.trackScreenEvent(category, "PAYMENT_FAILURE", error, screenNames)
    }

    fun trackGstNotRegistered(screenNames: ScreenName) {
        // The category is fixed to ScreenId.GST rather than taken from the caller.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.GST, "PAY_GST_NOT_REGISTERED", "PAY_GST_NOT_REGISTERED", screenNames)
    }

    fun trackGstUpdated(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.GST, "PAY_GST_UPDATED", "PAY_GST_UPDATED", screenNames)
    }

    fun trackInvalidAmount(category: ScreenId, screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(category,"PAY_INVALID_AMOUNT", "PAY_INVALID_AMOUNT", screenNames)
    }

    fun trackAcceptTermsClicked(screenNames: ScreenName) {
        // The category is fixed to ScreenId.CAMPAIGN, and the label differs from the action
        // string.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN,"ORDER_SUMMARY_ACCEPT_TERMS_AND_CONDITIONS", "ACCEPT_TERMS_AND_CONDITIONS", screenNames)
    }
}
