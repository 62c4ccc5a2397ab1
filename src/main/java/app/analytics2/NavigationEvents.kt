/*
 * Reports navigation and login-flow events: bottom-tab clicks, splash and login opens, results of
 * sending and verifying the code, and OTP and proceed clicks. Each method makes one
 * trackScreenEvent call with a fixed screen id, a fixed action and label, and the screen name the
 * caller passes. No method keeps state or checks its input.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object NavigationEvents {

    /**
     * The action ends in _CLICK while the label names the tab, as in the other bottom-tab methods.
     */
    fun trackCampaignBottomTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.CAMPAIGN,
            "CAMPAIGN_BOTTOM_TAB_CLICK",
            "CAMPAIGN_BOTTOM_TAB",
            screenNames
        )
    }
    fun trackHomeBottomTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "HOME_BOTTOM_TAB_CLICK",
            "HOME_BOTTOM_TAB",
            screenNames
        )
    }
    /**
     * The action lacks BOTTOM, but the label is LEAD_BOTTOM_TAB, which matches the other tab
     * labels.
     */
    fun trackLeadTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.LEAD,
            "LEAD_TAB_CLICK",
            "LEAD_BOTTOM_TAB",
            screenNames
        )
    }
    fun trackMoreBottomTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.MORE,
            "MORE_BOTTOM_TAB_CLICK",
            "MORE_BOTTOM_TAB",
            screenNames
        )
    }
    fun trackLoginOpen(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.LOGINSCREEN,
            "LOGIN_OPEN",
            "LOGIN_OPEN",
            screenNames
        )
    }
    fun trackSplashOpen(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.SPLASH_SCREEN,
            "SPLASH_OPEN",
            "SPLASH_OPEN",
            screenNames
        )
    }
    /**
     * Filed under MOBILE_NUMBER_VERIFICATION rather than LOGINSCREEN, as trackVerifyOtpClick also
     * is.
     */
    fun trackProceedClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.MOBILE_NUMBER_VERIFICATION,
            "PROCEED_CLICK",
            "PROCEED_NEXT",
            screenNames
        )
    }
    /**
     * Uses the BusinessProfile id with a PROFILE_BOTTOM_TAB label.
     */
    fun trackProfileBottomTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.BusinessProfile,
            "PROFILE_BOTTOM_TAB_CLICK",
            "PROFILE_BOTTOM_TAB",
            screenNames
        )
    }
    /**
     * Failure and success of sending the code are separate actions under LOGINSCREEN, and each
     * uses its action as its label.
     */
    fun trackSendCodeFailure(screenNames: ScreenName)  {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.LOGINSCREEN,
            "SENDCODE_FAILURE",
            "SENDCODE_FAILURE",
            screenNames
        )
    }
    fun trackSendCodeSuccess(screenNames: ScreenName)  {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.LOGINSCREEN,
            "SENDCODE_SUCCESS",
            "SENDCODE_SUCCESS",
            screenNames
        )
    }
    /**
     * The label is VERIFICATION_CODE_EXPIRES while the action is VERIFICATION_CODE_EXPIRE, so
     * queries must use the exact string for each field.
     */
    fun trackVerificationCodeExpire(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.LOGINSCREEN,
            "VERIFICATION_CODE_EXPIRE",
            "VERIFICATION_CODE_EXPIRES",
            screenNames
        )
    }
    fun trackVerificationCodeFailure(screenNames: ScreenName)  {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.LOGINSCREEN,
            "VERIFICATION_CODE_FAILURE",
            "VERIFICATION_CODE_FAILURE",
            screenNames
        )
    }
    fun trackVerificationCodeSuccess(screenNames: ScreenName)  {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.LOGINSCREEN,
            "VERIFICATION_CODE_SUCCESS",
            "VERIFICATION_CODE_SUCCESS",
            screenNames
        )
    }
    /**
     * The label is VERIFY_OTP, without the _CLICK suffix of the action.
     */
    fun trackVerifyOtpClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.MOBILE_NUMBER_VERIFICATION,
            "VERIFY_OTP_CLICK",
            "VERIFY_OTP",
            screenNames
        )
    }
}
