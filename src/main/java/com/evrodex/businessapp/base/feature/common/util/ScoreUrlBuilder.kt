package com.evrodex.businessapp.base.feature.common.util

import android.net.Uri

/**
 * The links the score, campaign and profile cards open: this app's own deep links ([BusinessUrls]).
 * The card itself opens the score improvement screen.
 */
class ScoreUrlBuilder {

    private val urls = BusinessUrls()

    fun build(): Uri = urls.scoreImproveUri
    fun buildUri() = build()
    fun buildUrl() = build()

    fun faqUri() = urls.faqUri
    fun buildFaqUri() = faqUri()
    fun buildHelpUri() = faqUri()
    fun supportUri() = urls.supportUri
    fun getReviewUri() = urls.reviewsUri
    fun getCampaignUrl() = urls.campaignDetailUri
    fun needRecommendationUri() = urls.addServiceUri
    fun searchUri() = urls.categorySearchUri
    fun buildCategorySelectionUri() = urls.businessCategoryUri
    fun buildCitySelectionUri() = urls.localityCitySearchUri
    fun paymentSettingsUrl() = urls.paymentModesUri
    fun payoutsUrl(): Uri = urls.paymentModesUri.buildUpon().appendQueryParameter("tab", "payouts").build()
    fun postAdUri() = urls.manageAdsUri
    fun profileUri() = urls.businessInfoUri
}
