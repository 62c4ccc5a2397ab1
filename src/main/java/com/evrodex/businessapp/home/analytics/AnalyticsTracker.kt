package com.evrodex.businessapp.home.analytics

import app.analytics.ScreenName
import app.analytics.firebase.FirebaseTracker

/** Taps on the home screen, logged to analytics with the screen they were made on. */
object AnalyticsTracker {
    private const val CATEGORY = "Home"

    private fun track(action: String, screen: ScreenName?) =
        FirebaseTracker.trackSimpleEvent(CATEGORY, action, screen?.name)

    fun trackChatOpen(screen: ScreenName) = track("ChatOpen", screen)
    fun trackNotificationOpen(screen: ScreenName) = track("NotificationOpen", screen)
    fun trackUpgradeNow(screen: ScreenName) = track("UpgradeNow", screen)
    fun trackUpgradeClick(screen: ScreenName) = track("UpgradeBanner", screen)
    fun trackAppointmentOpen(screen: ScreenName) = track("AppointmentOpen", screen)
    fun trackPaymentSuccess(screen: ScreenName) = track("PackageRequestSuccess", screen)
    fun trackPaymentFailure(screen: ScreenName) = track("PackageRequestFailure", screen)
    fun trackFeedbackOpen() = track("FeedbackOpen", ScreenName.HOME_SCREEN)
    fun trackSocialAuthOpen(screen: ScreenName) = track("SocialAuthOpen", screen)

    /* The rows of the "More" screen. */
    fun trackRateApp(screen: ScreenName) = track("RateApp", screen)
    fun trackRateAppDialog(screen: ScreenName) = track("RateAppFeedback", screen)
    fun trackRewards(screen: ScreenName) = track("Rewards", screen)
    fun trackStoreClick(screen: ScreenName) = track("RewardsStore", screen)
    fun trackRewardsTabView(screen: ScreenName) = track("RewardsTab", screen)
    fun trackOffersTabView(screen: ScreenName) = track("OffersTab", screen)
    fun trackRedeemHistoryTabView(screen: ScreenName) = track("RedeemHistoryTab", screen)
    fun trackRedeemClick(screen: ScreenName) = track("Redeem", screen)
    fun trackRedeemSuccess(screen: ScreenName, params: android.os.Bundle) =
        FirebaseTracker.trackEvent(CATEGORY, "RedeemSuccess", screen.name, 0, params)
    fun trackRedeemFailure(screen: ScreenName, params: android.os.Bundle) =
        FirebaseTracker.trackEvent(CATEGORY, "RedeemFailure", screen.name, 0, params)
    fun trackScore(screen: ScreenName) = track("Score", screen)
    fun trackQuickTour(screen: ScreenName) = track("QuickTour", screen)
    fun trackPopupOn(screen: ScreenName?) = track("PopupOn", screen)
    fun trackPopupOff(screen: ScreenName?) = track("PopupOff", screen)
    fun trackLockScreenOn(screen: ScreenName?) = track("LockScreenOn", screen)
    fun trackLockScreenOff(screen: ScreenName?) = track("LockScreenOff", screen)
    fun trackCustomToneOn(screen: ScreenName?) = track("CustomToneOn", screen)
    fun trackCustomToneOff(screen: ScreenName?) = track("CustomToneOff", screen)
    fun trackCallRecordingOn(screen: ScreenName?) = track("CallRecordingOn", screen)
    fun trackCallRecordingOff(screen: ScreenName?) = track("CallRecordingOff", screen)
    fun trackAppStandbyOn(screen: ScreenName?) = track("AppStandbyOn", screen)
    fun trackAppStandbyOff(screen: ScreenName?) = track("AppStandbyOff", screen)
    fun trackRepeatNotificationOn(screen: ScreenName?) = track("RepeatNotificationOn", screen)
    fun trackRepeatNotificationOff(screen: ScreenName?) = track("RepeatNotificationOff", screen)
    fun trackSuggestionOn(screen: ScreenName?) = track("SuggestionOn", screen)
    fun trackSuggestionOff(screen: ScreenName?) = track("SuggestionOff", screen)
    fun trackChat(screen: ScreenName?) = track("Chat", screen)
    fun trackEmail(screen: ScreenName?) = track("Email", screen)
    fun trackCall(screen: ScreenName?) = track("Call", screen)
    fun trackApplicationTutorialClick(screen: ScreenName) = track("ApplicationTutorial", screen)
    fun trackLeadManagementTutorialClick(screen: ScreenName) = track("LeadManagementTutorial", screen)
    fun trackContactSupport(screen: ScreenName) = track("ContactSupport", screen)
    fun trackFaq(screen: ScreenName) = track("Faq", screen)
    fun trackSettings(screen: ScreenName) = track("Settings", screen)
    fun trackViewCourses(screen: ScreenName) = track("ViewCourses", screen)
    fun trackRoiCalculator(screen: ScreenName) = track("RoiCalculator", screen)
    fun trackExecutiveManagement(screen: ScreenName) = track("ExecutiveManagement", screen)
    fun trackRefer(screen: ScreenName) = track("Refer", screen)
    fun logInviteTabSelected(screen: ScreenName) = track("ReferInviteTab", screen)
    fun logReferredTabSelected(screen: ScreenName) = track("ReferReferredTab", screen)
    fun logFaqTabSelected(screen: ScreenName) = track("ReferFaqTab", screen)
    fun trackReferralSubmitted(screen: ScreenName) = track("ReferralSubmitted", screen)
    fun trackScreen(screen: ScreenName) = track("Open", screen)
    fun logFaqClick(question: String, screen: ScreenName) = FirebaseTracker.trackSimpleEvent(CATEGORY, "FaqOpen", "${screen.name}-$question")
    fun trackCallSupport() = track("CallSupport", ScreenName.FAQ)
    fun trackEmailSupport() = track("EmailSupport", ScreenName.FAQ)
    fun trackScreenLoad() = track("Open", ScreenName.LOAN_CONSENT)
    fun trackSubmitConsent() = track("SubmitConsent", ScreenName.LOAN_CONSENT)
}
