package com.evrodex.businessapp.profile.analytics

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** Posting ads and offers (the form, its templates and the outcome), logged on the screen they happen on. */
object AdTracker {
    private fun track(action: String, screen: ScreenName?) {
        if (screen != null) GoogleAnalyticsTracker.trackScreenEvent(ScreenId.POST_AD, action, action, screen)
    }

    fun trackScreen(screen: ScreenName?) = track("OPEN", screen)
    fun trackPostAdClick(screen: ScreenName?) = track("POST_AD_CLICK", screen)
    fun trackProceedClick(screen: ScreenName?) = track("PROCEED_CLICK", screen)
    fun trackAddClick(screen: ScreenName?) = track("ADD_CLICK", screen)
    fun trackTemplateDetailsClick(screen: ScreenName?) = track("TEMPLATE_DETAILS_CLICK", screen)
    fun trackTemplateEditClick(screen: ScreenName?) = track("TEMPLATE_EDIT_CLICK", screen)
    fun editOffer(screen: ScreenName?) = track("EDIT_OFFER", screen)
    fun saveSuccess(screen: ScreenName?) = track("SAVE_SUCCESS", screen)
    fun submitAppFailure(screen: ScreenName?) = track("SUBMIT_AD_FAILURE", screen)
    fun submitOfferFailure(screen: ScreenName?) = track("SUBMIT_OFFER_FAILURE", screen)
    fun trackAdPosted(screen: ScreenName?) = track("AD_POSTED", screen)
    fun trackAdUpdated(screen: ScreenName?) = track("AD_UPDATED", screen)
    fun trackAdPostFailed(screen: ScreenName?) = track("AD_POST_FAILED", screen)
    fun trackOfferPosted(screen: ScreenName?) = track("OFFER_POSTED", screen)
    fun trackOfferUpdated(screen: ScreenName?) = track("OFFER_UPDATED", screen)
    fun trackOfferPostFailed(screen: ScreenName?) = track("OFFER_POST_FAILED", screen)
    fun trackTemplateOfferPosted(screen: ScreenName?) = track("TEMPLATE_OFFER_POSTED", screen)
    fun trackBackClick(screen: ScreenName?) = track("BACK_CLICK", screen)
}
