package com.evrodex.businessapp.profile.analytics

import android.os.Bundle
import analytics.AnalyticsEvent
import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/**
 * The KYC documents' and payment modes' events, logged as events of the business profile on the screen they happen
 * on; the extras of a bundle go in the label.
 */
object KycTracker {
    private fun track(action: String, screen: ScreenName, label: String = action) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.BUSINESS_PROFILE, action, label, screen)

    private fun label(bundle: Bundle) = bundle.keySet().sorted().joinToString(",") { "$it=${bundle.get(it)}" }

    private fun track(action: String, event: AnalyticsEvent) = track(action, ScreenName.PROFILE_PAYMENT_MODE, event.screenName)

    fun trackSkip(screen: ScreenName) = track("KYC_SKIP", screen)
    fun trackEdit(screen: ScreenName) = track("KYC_BANK_EDIT", screen)
    fun trackSubmit(screen: ScreenName, bundle: Bundle) = track("KYC_BANK_SUBMIT", screen, label(bundle))
    fun trackEditKycClicked(screen: ScreenName) = track("KYC_BUSINESS_EDIT", screen)
    fun trackBusinessProofSubmitted(screen: ScreenName, bundle: Bundle) = track("KYC_BUSINESS_SUBMIT", screen, label(bundle))
    fun trackEditIdProofClicked(screen: ScreenName) = track("KYC_ID_EDIT", screen)
    fun trackIdProofSubmitted(screen: ScreenName, bundle: Bundle) = track("KYC_ID_SUBMIT", screen, label(bundle))

    fun trackSubmit(screen: ScreenName) = track("BANK_DETAILS_SUBMIT", screen)
    fun trackKyc(screen: ScreenName) = track("BANK_DETAILS_KYC", screen)
    fun trackSuccess(screen: ScreenName) = track("BANK_DETAILS_SAVED", screen)
    fun trackFailure(screen: ScreenName) = track("BANK_DETAILS_FAILED", screen)
    fun trackModesTab(screen: ScreenName) = track("PAYMENT_MODES_TAB", screen)
    fun trackPaymentsTab(screen: ScreenName) = track("PAYMENTS_TAB", screen)

    fun trackNext(event: AnalyticsEvent) = track("NEXT", event)
    fun logClick(event: AnalyticsEvent) = track("CLICK", event)
    fun logStart(event: AnalyticsEvent) = track("START", event)
    fun logFailure(event: AnalyticsEvent) = track("FAILURE", event)
}
