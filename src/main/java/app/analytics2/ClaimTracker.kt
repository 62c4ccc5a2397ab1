/*
 * Records business-claim analytics events, all under ScreenId.CLAIM, by forwarding an action
 * string, a label and the caller's ScreenName to GoogleAnalyticsTracker.trackScreenEvent. Each
 * public method fixes its own action and either gives a distinct label or, through the
 * two-argument overload, uses the action as the label. The object holds no state, so its methods
 * can be called in any order.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object ClaimTracker {

    // Event Name: ADD_YOUR_BUSINESS
    fun addYourBusiness(screenName: ScreenName) {
        // The label uses spaces rather than underscores, so reports that group by label list this
        // event as ADD NEW BUSINESS.
        trackScreenEvent("ADD_YOUR_BUSINESS", "ADD NEW BUSINESS", screenName)
    }

    // Event Name: BA_ADD_NEW_BUSINESS_CLICK
    fun baAddNewBusinessClick(screenName: ScreenName) {
        trackScreenEvent("BA_ADD_NEW_BUSINESS_CLICK", screenName)
    }

    // Event Name: BA_BUSINESS_NAME_CLICK
    fun baBusinessNameClick(screenName: ScreenName) {
        trackScreenEvent("BA_BUSINESS_NAME_CLICK", screenName)
    }

    // Event Name: CLAIM_FAILURE_CLICK
    fun claimFailureClick(screenName: ScreenName) {
        trackScreenEvent("CLAIM_FAILURE_CLICK", "CLAIM_FAILURE", screenName)
    }

    // Event Name: ACTION_CLAIM_INIT
    fun actionClaimInit(screenName: ScreenName) {
        trackScreenEvent("ACTION_CLAIM_INIT", "CLAIM_INIT", screenName)
    }

    // Event Name: CLAIM_NOW
    fun claimNow(screenName: ScreenName) {
        trackScreenEvent("CLAIM_NOW", "BUSINESS CLAIMED", screenName)
    }

    // Event Name: CLAIM_SUCCESS_CLICK
    fun claimSuccessClick(screenName: ScreenName) {
        trackScreenEvent("CLAIM_SUCCESS_CLICK", "CLAIM_SUCCESS", screenName)
    }

    // Event Name: CONTINUE_WITH_CLAIM
    fun continueWithClaim(screenName: ScreenName) {
        trackScreenEvent("CONTINUE_WITH_CLAIM", screenName)
    }

    // Event Name: REPORT
    fun report(screenName: ScreenName) {
        trackScreenEvent("REPORT", screenName)
    }

    // Event Name: UNCLAIM
    fun unclaim(screenName: ScreenName) {
        trackScreenEvent("UNCLAIM", "BUSINESS_UNCLAIMED", screenName)
    }

    /**
     * Every public method ends up here, and this is the only place where screenId is set to CLAIM.
     */
    private fun trackScreenEvent(action: String, label: String, screenName: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            screenId = ScreenId.CLAIM,
            action = action,
            label = label,
            screenName = screenName
        )
    }

    /**
     * Uses the action as the label as well: report(s) sends action REPORT with label REPORT under
     * CLAIM.
     */
    private fun trackScreenEvent(action: String, screenName: ScreenName) {
        trackScreenEvent(action, action, screenName)
    }

}
