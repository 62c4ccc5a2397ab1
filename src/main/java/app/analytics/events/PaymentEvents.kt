/*
 * Records payment analytics events. Each user action forwards a fixed pair of strings, filed under
 * ScreenId.PAYMENT_MODES, to GoogleAnalyticsTracker.trackScreenEvent along with the caller's
 * ScreenName. The object keeps no state, so its methods can be called in any order and as often as
 * the flow needs, and each call sends one event.
 */
package app.analytics.events

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object PaymentEvents {
    /**
     * Success and failure are separate methods, so the caller picks which one fires after a
     * subscription attempt.
     */
    fun subscriptionFailed(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.PAYMENT_MODES, "PAYMENTS_SUBSCRIPTION_FAILED", "PAYMENTS_SUBSCRIPTION_FAILED", screenNames)
    }
    fun subscriptionSuccess(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.PAYMENT_MODES, "PAYMENTS_SUBSCRIPTION_SUCCESS", "PAYMENTS_SUBSCRIPTION_SUCCESS", screenNames)
    }
    fun termsConditionClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.PAYMENT_MODES, "PAYMENTS_SUBSCRIPTION_TERMS_CONDITION__CLICK", "PAYMENTS_SUBSCRIPTION_TERMS_CONDITION_CLICK", screenNames)
    }
    fun termsConditionProceed(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.PAYMENT_MODES, "PAYMENTS_SUBSCRIPTION_TERMS_CONDITION_PROCEED", "PAYMENTS_SUBSCRIPTION_TERMS_CONDITION_PROCEED", screenNames)
    }
    fun promotionBannerClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.PAYMENT_MODES, "PAYMENTS_PROMOTION_BANNER_CLICK", "PAYMENTS_PROMOTION_BANNER_CLICK", screenNames)
    }
}
