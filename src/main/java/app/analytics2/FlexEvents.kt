/*
 * Sends flex-screen events under the FLEX id, each with a fixed action and the caller's screen
 * name. Three go through trackScreenEvent and one carries a numeric value.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object FlexEvents {

    fun trackFlexApplyFilter(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.FLEX,
            "FLEX_APPLY_FILTER",
            "FLEX_APPLY_FILTER",
            screenNames
        )
    }

    fun trackFlexCancelFilter(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.FLEX,
            "FLEX_CANCEL_FILTER",
            "FLEX_CANCEL_FILTER",
            screenNames
        )
    }

    /**
     * Uses the value-carrying call. The screen name is passed in its string form and the position
     * is widened to Long, so position 3 is reported as value 3.
     */
    fun trackFlexLeadOverviewFilterClick(screenNames: ScreenName, position: Int) {
        GoogleAnalyticsTracker.trackEventWithValue(
            ScreenId.FLEX,
            "FLEX_LEAD_OVERVIEW_FILTER_CLICK",
            "FLEX_LEAD_OVERVIEW_FILTER_CLICK",
            screenNames.toString(),
            position.toLong()
        )
    }

    fun trackFlexFcampaignFilterDurationSelection(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.FLEX,
            "FLEX_FCAMPAIGN_FILTER_DURATION_SELECTION",
            "FLEX_FCAMPAIGN_FILTER_DURATION_SELECTION",
            screenNames
        )
    }
}
