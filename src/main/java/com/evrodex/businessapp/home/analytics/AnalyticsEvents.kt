package com.evrodex.businessapp.home.analytics

import app.analytics.ScreenName
import app.analytics.firebase.FirebaseTracker

/** Taps on the home cards (lead, score, ads, paused campaigns), logged to analytics with the screen they were made on. */
object AnalyticsEvents {
    private const val CATEGORY = "HomeLeadStats"

    private fun track(action: String, screen: ScreenName) =
        FirebaseTracker.trackSimpleEvent(CATEGORY, action, screen.name)

    fun trackToday(screen: ScreenName) = track("Today", screen)
    fun trackWeek(screen: ScreenName) = track("Week", screen)
    fun trackMonth(screen: ScreenName) = track("Month", screen)
    fun trackAll(screen: ScreenName) = track("All", screen)
    fun trackAllLeads(screen: ScreenName) = track("AllLeads", screen)
    fun trackFeedback(screen: ScreenName) = track("Feedback", screen)
    fun trackWaiting(screen: ScreenName) = track("Waiting", screen)
    fun trackPriorityLeads(screen: ScreenName) = track("PriorityLeads", screen)
    fun trackWaitingLeads(screen: ScreenName) = track("WaitingLeads", screen)
    fun trackHelp(screen: ScreenName) = track("Help", screen)
    fun trackPrimaryClick(screen: ScreenName) = track("AttemptedLeads", screen)
    fun trackSecondaryClick(screen: ScreenName) = track("ConnectedLeads", screen)
    fun trackShareClick(screen: ScreenName) = track("JobDone", screen)
    fun trackHelpClick(screen: ScreenName) = track("Reviews", screen)

    /** The same events under the name the ad tile calls them by. */
    val tracker get() = this
    fun trackScreen(screen: ScreenName) = track("Open", screen)
    fun trackResumeCampaign(screen: ScreenName, campaignId: String) =
        FirebaseTracker.trackSimpleEvent(CATEGORY, "ResumeCampaign", "${screen.name}-$campaignId")
    fun trackProfileOpen(screen: ScreenName) = track("ProfileOpen", screen)
    fun trackPostAdClick(screen: ScreenName) = track("PostAd", screen)
    fun trackProfileCompletionClick(screenName: ScreenName) = track("ProfileCompletion", screenName)
    fun trackResponseRateClick(screen: ScreenName) = track("ResponseRate", screen)
    fun trackJobCompletionClick(screen: ScreenName) = track("JobCompletion", screen)
    fun logNudgeClick(screen: ScreenName) = track("SplashNudge", screen)
    fun trackImproveClick(screen: ScreenName) = track("ImproveProfile", screen)
    fun trackDetailsClick(screen: ScreenName) = track("ProfileDetails", screen)
    fun trackClick(screen: ScreenName) = track("ImproveJobCompletion", screen)
    fun logImproveResponseClick(screen: ScreenName) = track("ImproveResponse", screen)
    fun trackScoreLinkClick(screen: ScreenName) = track("HowScoreWorks", screen)
    fun logImproveScoreClick(screen: ScreenName) = track("ImproveScore", screen)
    fun logScoreCardClick(screen: ScreenName) = track("ScoreCard", screen)
    fun logProfileScoreCompetition(screen: ScreenName) = track("ProfileScoreCompetition", screen)
    fun logLeadScoreCompetition(screen: ScreenName) = track("LeadScoreCompetition", screen)
    fun logStandardScoreCompetition(screen: ScreenName) = track("StandardScoreCompetition", screen)
    fun logHideRecoveryScoreCompetition(screen: ScreenName) = track("HideRecoveryScoreCompetition", screen)
    fun trackProfileClick(screen: ScreenName) = track("MapServices", screen)
}
