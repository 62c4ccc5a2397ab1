package com.evrodex.businessapp.base.feature.common.util

import android.net.Uri

/**
 * The help, FAQ and support links the screens open, most of them inside this app (its deep links
 * in [BusinessUrls]); help pages are the FAQ screen, with the topic asked for as a query parameter.
 */
class HelpUrlBuilder {

    private val urls = BusinessUrls()

    fun build(): Uri = urls.faqUri
    fun buildUri() = build()
    fun buildHelpUri() = build()
    fun buildHelpUrl() = build()
    fun helpUri() = build()
    fun getHelpUri() = build()
    fun contactUsUrl() = urls.contactUsUri

    fun faqUri() = urls.faqUri
    fun getFaqUri() = faqUri()
    fun buildFaqUri() = faqUri()

    fun getHelpDocUrl(topic: String, section: String): Uri =
        urls.faqUri.buildUpon().appendQueryParameter("topic", topic)
            .appendQueryParameter("section", section).build()

    fun onboardingStepsUri() = topic("onboarding_steps")
    fun getApplicationTutorialUri() = topic("app_tutorial")
    fun getLeadManagementTutorialUri() = topic("lead_management_tutorial")
    fun getVideoUri() = topic("video_feedback")
    fun getFeedbackUri() = urls.leadFeedbackUri
    fun buildFeedbackUrl() = getFeedbackUri()
    fun buildTermsUrl() = topic("terms")

    fun supportUrl() = urls.supportUri
    fun buildHomeUrl() = urls.homeScreenUri
    fun campaignUrl() = urls.campaignDetailUri
    fun editCampaignUri() = urls.campaignDetailUri
    fun paymentUrl() = urls.paymentModesUri
    fun appointmentUrl() = urls.leadDetailUri
    fun leadDetailUrl(needId: String): Uri =
        urls.leadDetailUri.buildUpon().appendQueryParameter("needid", needId).build()
    fun getCategorySelectionUri() = urls.businessCategoryUri
    fun getCitySelectionUri() = urls.localityCitySearchUri

    private fun topic(name: String): Uri =
        urls.faqUri.buildUpon().appendQueryParameter("topic", name).build()
}
