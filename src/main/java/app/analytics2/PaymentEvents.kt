/*
 * Reports the payment method chosen, whether cash, cheque or online, as a screen event under the
 * CAMPAIGN id. Action and label are the same string, and the screen name comes from the caller.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object PaymentEvents {

    fun trackPaymentCash(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.CAMPAIGN,
            "PAYMENT_CASH",
            "PAYMENT_CASH",
            screenNames
        )
    }

    fun trackPaymentCheque(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.CAMPAIGN,
            "PAYMENT_CHEQUE",
            "PAYMENT_CHEQUE",
            screenNames
        )
    }

    fun trackPaymentOnline(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.CAMPAIGN,
            "PAYMENT_ONLINE",
            "PAYMENT_ONLINE",
            screenNames
        )
    }
}
