package com.evrodex.businessapp.base.feature.common.util

import android.net.Uri

/**
 * Provides shared Uris across the application
 *
 */

class BusinessUrls {

    companion object {
    }

    /*
    * Deeplinks with data
    *
    * */

    @JvmName("getLeadUri")
    fun getLeadUri(unrId: String, businessId: String): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/dashboard/Lead")
            .appendQueryParameter("leadid", unrId)
            .appendQueryParameter("businessid", businessId)
            .build()
    }

    val leadFeedbackUri: Uri
        get() {
        // appendEncodedPath splits on the slashes and adds them unescaped, so this is the path of
        // getLeadUri plus one feedback segment, with no query.
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/dashboard/Lead/feedback")
            .build()
    }

    val dashboardUri: Uri
        get() {
        // This path is the root that the lead and lead-feedback Uris extend with further segments.
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/dashboard").build()
    }

    val loanConsentUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/loan-consent")
            .build()
    }

    val localityCitySearchUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("locality_city_search").build()
    }

    val loginUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/home/login")
            .build()
    }

    val logoutUri: Uri
        get() {
        // logout is a single segment directly under the host, outside the business-owners paths.
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath("logout")
            .build()
    }

    val manageAdsUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/manageads").build()
    }

    val playerUri: Uri
        get() {
        return Uri.Builder().scheme("bizappsp").authority("media").appendEncodedPath("player")
            .build()
    }

    val moreNavigationUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("moreNavigation").build()
    }

    @JvmName("getGroupProfileUri")
    fun getGroupProfileUri(groupId: String): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/profile")
            .appendQueryParameter("group_id", groupId).build()
    }

    val packageSelectionUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("packageSelection").build()
    }

    val paymentModesUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("paymentModes").build()
    }

    val referAndEarnUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/referandearn").build()
    }

    val reviewsUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/reviews").build()
    }

    val scoreImproveUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/scoreimprove").build()
    }

    val scsCallUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/scs-call").build()
    }

    val addServiceUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/services").build()
    }

    val serviceReviewUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("servicereview").build()
    }

    val screenShareUri: Uri
        get() {
        return Uri.Builder().scheme("bizappsp").authority("scs").appendEncodedPath("screen_share")
            .build()
    }

    val whatsAppVerificationUri: Uri
        get() {
        return Uri.Builder().scheme("bizappsp").authority("profile")
            .appendEncodedPath("whatsAppVerification").build()
    }

    val aciaUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendPath("acia").build()
    }

    val acquisitionInfoUri: Uri
        get() {
        return Uri.Builder().scheme("bizappsp").authority("acquisition").appendEncodedPath("info")
            .build()
    }

    val acquisitionUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("acquisition").build()
    }

    val appSettingsUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("service-provider/business/settings").build()
    }

    val attributeUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "attribute"
        ).build()
    }

    val businessCategoryUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendPath("category")
            .build()
    }

    val filePreviewUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/profile/filePreview").build()
    }

    val businessInfoUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "businessInfo"
        ).build()
    }

    val businessLocalityUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/locality").build()
    }

    val businessPhotosUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/profile/photos").build()
    }

    val polygonLocalityUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/polygon").build()
    }

    val imageSliderUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "imageSlider"
        ).build()
    }

    val businessProofUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/profile/proofs").build()
    }

    val servicesUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/services").build()
    }

    @JvmName("getCampaignTabUri")
    fun getCampaignTabUri(campaignId: String, selectedTab: String): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("campaignDetail")
            .appendQueryParameter("campaignid", campaignId)
            .appendQueryParameter("tab", selectedTab).build()
    }

    val campaignDetailUri: Uri
        get() {
        // Bare campaignDetail path with no query; getCampaignUri and getCampaignTabUri add
        // parameters to this same path.
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("campaignDetail").build()
    }

    @JvmName("getCampaignUri")
    fun getCampaignUri(campaignId: String): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "campaignDetail"
        ).appendQueryParameter("campaignid", campaignId).build()
    }

    val categorySearchUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendPath("category")
            .build()
    }

    val contactUsUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("service-provider/business/customersupport").build()
    }

    val editBusinessUri: Uri
        get() {
        // Same path as getGroupProfileUri but with no group_id parameter.
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/profile").build()
    }

    val emailFeedbackUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("service-provider/business/emailfeedback").build()
    }

    val executiveListUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/executives-management").build()
    }

    val faqUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "faq_contents"
        ).build()
    }

    val supportUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/support").build()
    }

    val homeScreenUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/business").build()
    }

    val kycVerificationUri: Uri
        get() {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "local-services/business-owners/kycVerification"
        ).build()
    }

    val leadDetailUri: Uri
        get() {
        // Same path as getLeadUri but without leadid or businessid, so this Uri carries no query
        // parameters.
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "local-services/business-owners/dashboard/Lead"
        ).build()
    }
}
