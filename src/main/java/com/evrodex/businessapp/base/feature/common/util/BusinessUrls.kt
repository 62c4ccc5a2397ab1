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

    /**
     * Same path as getLeadDetailUri plus a feedback segment; appendEncodedPath keeps each slash as
     * a segment separator.
     */
    @JvmName("getLeadFeedbackUri")
    fun getLeadFeedbackUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/dashboard/Lead/feedback")
            .build()
    }

    @JvmName("getDashboardUri")
    fun getDashboardUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/dashboard").build()
    }

    @JvmName("getLoanConsentUri")
    fun getLoanConsentUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/loan-consent")
            .build()
    }

    @JvmName("getLocalityCitySearchUri")
    fun getLocalityCitySearchUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("locality_city_search").build()
    }

    @JvmName("getLoginUri")
    fun getLoginUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/home/login")
            .build()
    }

    @JvmName("getLogoutUri")
    fun getLogoutUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath("logout")
            .build()
    }

    @JvmName("getManageAdsUri")
    fun getManageAdsUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/manageads").build()
    }

    @JvmName("getPlayerUri")
    fun getPlayerUri(): Uri {
        return Uri.Builder().scheme("bizappsp").authority("media").appendEncodedPath("player")
            .build()
    }

    @JvmName("getMoreNavigationUri")
    fun getMoreNavigationUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("moreNavigation").build()
    }

    /**
     * group_id is percent-encoded, so an & or = inside groupId stays part of the value. Same path
     * as getEditBusinessUri, which has no query.
     */
    @JvmName("getGroupProfileUri")
    fun getGroupProfileUri(groupId: String): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/profile")
            .appendQueryParameter("group_id", groupId).build()
    }

    @JvmName("getPackageSelectionUri")
    fun getPackageSelectionUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("packageSelection").build()
    }

    @JvmName("getPaymentModesUri")
    fun getPaymentModesUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("paymentModes").build()
    }

    @JvmName("getReferAndEarnUri")
    fun getReferAndEarnUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/referandearn").build()
    }

    @JvmName("getReviewsUri")
    fun getReviewsUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/reviews").build()
    }

    @JvmName("getScoreImproveUri")
    fun getScoreImproveUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/scoreimprove").build()
    }

    @JvmName("getScsCallUri")
    fun getScsCallUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/scs-call").build()
    }

    @JvmName("getAddServiceUri")
    fun getAddServiceUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/services").build()
    }

    @JvmName("getServiceReviewUri")
    fun getServiceReviewUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("servicereview").build()
    }

    @JvmName("getScreenShareUri")
    fun getScreenShareUri(): Uri {
        return Uri.Builder().scheme("bizappsp").authority("scs").appendEncodedPath("screen_share")
            .build()
    }

    @JvmName("getWhatsAppVerificationUri")
    fun getWhatsAppVerificationUri(): Uri {
        return Uri.Builder().scheme("bizappsp").authority("profile")
            .appendEncodedPath("whatsAppVerification").build()
    }

    @JvmName("getAciaUri")
    fun getAciaUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendPath("acia").build()
    }

    @JvmName("getAcquisitionInfoUri")
    fun getAcquisitionInfoUri(): Uri {
        return Uri.Builder().scheme("bizappsp").authority("acquisition").appendEncodedPath("info")
            .build()
    }

    @JvmName("getAcquisitionUri")
    fun getAcquisitionUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("acquisition").build()
    }

    @JvmName("getAppSettingsUri")
    fun getAppSettingsUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("service-provider/business/settings").build()
    }

    @JvmName("getAttributeUri")
    fun getAttributeUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "attribute"
        ).build()
    }

    /**
     * Builds the same Uri as getCategorySearchUri.
     */
    @JvmName("getBusinessCategoryUri")
    fun getBusinessCategoryUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendPath("category")
            .build()
    }

    /**
     * Slashes are encoded as %2F here, as in getAppSettingsUri.
     */
    @JvmName("getFilePreviewUri")
    fun getFilePreviewUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/profile/filePreview").build()
    }

    @JvmName("getBusinessInfoUri")
    fun getBusinessInfoUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "businessInfo"
        ).build()
    }

    /**
     * Single encoded segment: local-services%2Fbusiness-owners%2Flocality.
     */
    @JvmName("getBusinessLocalityUri")
    fun getBusinessLocalityUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/locality").build()
    }

    /**
     * Single encoded segment, as in getAppSettingsUri.
     */
    @JvmName("getBusinessPhotosUri")
    fun getBusinessPhotosUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/profile/photos").build()
    }

    /**
     * Single encoded segment, as in getAppSettingsUri.
     */
    @JvmName("getPolygonLocalityUri")
    fun getPolygonLocalityUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/polygon").build()
    }

    @JvmName("getImageSliderUri")
    fun getImageSliderUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "imageSlider"
        ).build()
    }

    /**
     * Single encoded segment, as in getAppSettingsUri.
     */
    @JvmName("getBusinessProofUri")
    fun getBusinessProofUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/profile/proofs").build()
    }

    /**
     * Same text as getAddServiceUri, but appendPath encodes the slashes, so the two Uris differ:
     * local-services%2Fbusiness-owners%2Fservices here against three segments there.
     */
    @JvmName("getServicesUri")
    fun getServicesUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("local-services/business-owners/services").build()
    }

    /**
     * Parameters appear in append order: campaignDetail?campaignid=…&tab=…. getCampaignUri leaves
     * out tab, and getCampaignDetailUri leaves out both.
     */
    @JvmName("getCampaignTabUri")
    fun getCampaignTabUri(campaignId: String, selectedTab: String): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("campaignDetail")
            .appendQueryParameter("campaignid", campaignId)
            .appendQueryParameter("tab", selectedTab).build()
    }

    @JvmName("getCampaignDetailUri")
    fun getCampaignDetailUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("campaignDetail").build()
    }

    @JvmName("getCampaignUri")
    fun getCampaignUri(campaignId: String): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "campaignDetail"
        ).appendQueryParameter("campaignid", campaignId).build()
    }

    /**
     * Builds the same Uri as getBusinessCategoryUri.
     */
    @JvmName("getCategorySearchUri")
    fun getCategorySearchUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendPath("category")
            .build()
    }

    /**
     * Single encoded segment, as in getAppSettingsUri.
     */
    @JvmName("getContactUsUri")
    fun getContactUsUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("service-provider/business/customersupport").build()
    }

    @JvmName("getEditBusinessUri")
    fun getEditBusinessUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/profile").build()
    }

    /**
     * Single encoded segment, as in getAppSettingsUri.
     */
    @JvmName("getEmailFeedbackUri")
    fun getEmailFeedbackUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendPath("service-provider/business/emailfeedback").build()
    }

    @JvmName("getExecutiveListUri")
    fun getExecutiveListUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("service-provider/business/executives-management").build()
    }

    @JvmName("getFaqUri")
    fun getFaqUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "faq_contents"
        ).build()
    }

    @JvmName("getHomeScreenUri")
    fun getHomeScreenUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example")
            .appendEncodedPath("local-services/business-owners/business").build()
    }

    @JvmName("getKycVerificationUri")
    fun getKycVerificationUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "local-services/business-owners/kycVerification"
        ).build()
    }

    /**
     * Same path as getLeadUri without leadid or businessid.
     */
    @JvmName("getLeadDetailUri")
    fun getLeadDetailUri(): Uri {
        return Uri.Builder().scheme("https").authority("www.bizapp.example").appendEncodedPath(
            "local-services/business-owners/dashboard/Lead"
        ).build()
    }
}
