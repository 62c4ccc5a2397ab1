/*
 * Turns user actions on the campaign, settlement and pay-now screens into fixed analytics events
 * sent through GoogleAnalyticsTracker. Most functions make one trackScreenEvent call with four
 * arguments: a ScreenId category, an action string, a label string, and the caller's ScreenName. A
 * few functions take the label from the caller or hard-code the screen name. The pay-now function
 * instead calls trackEventWithValue with a caller-chosen category and a numeric value. A group of
 * one-line aliases forwards to other functions, so several UI entry points record the same event;
 * nothing is stored between calls and the calls can come in any order.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/**
 * The object has no fields, so each function only passes its arguments to GoogleAnalyticsTracker
 * and returns what that call returns; nothing is queued or checked here.
 */
object CampaignEventTracker {
    /**
     * Track add new cities event
     */
    fun trackAddNewCitiesClick(screenNames: ScreenName) {
        // Action and label are the same literal, and screenNames is passed through unchanged.
        // Reports keyed on this pair only match if both strings stay exactly as written.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "ADD_NEW_CITIES", "ADD_NEW_CITIES", screenNames)
    }
    /**
     * Lead distribution
     */
    fun trackLeadDistributionFilterClick(screenNames: ScreenName) {
        // This records the opening of the lead distribution filter. The choices inside it are the
        // four functions below, and the close, clear and apply events near the end of the object.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "LEAD_DISTRIBUTION_FILTER_CLICK", "LEAD_DISTRIBUTION_FILTER", screenNames)
    }
    fun trackLeadDistributionAllFilterClick(screenNames: ScreenName) {
        // Each filter option builds its action as LEAD_DISTRIBUTION_<range>_FILTER and its label
        // as LEAD_DISTRIBUTION_<range>_CLICK. For example, the three-month option sends CAMPAIGN,
        // LEAD_DISTRIBUTION_THREE_MONTH_FILTER, LEAD_DISTRIBUTION_THREE_MONTH_CLICK.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "LEAD_DISTRIBUTION_ALL_FILTER", "LEAD_DISTRIBUTION_ALL_CLICK", screenNames)
    }
    fun trackLeadDistributionThreeMonthFilterClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "LEAD_DISTRIBUTION_THREE_MONTH_FILTER", "LEAD_DISTRIBUTION_THREE_MONTH_CLICK", screenNames)
    }
    fun trackLeadDistributionThisMonthFilterClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "LEAD_DISTRIBUTION_THIS_MONTH_FILTER", "LEAD_DISTRIBUTION_THIS_MONTH_CLICK", screenNames)
    }
    fun trackLeadDistributionCustomFilterClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "LEAD_DISTRIBUTION_CUSTOM_FILTER", "LEAD_DISTRIBUTION_CUSTOM_CLICK", screenNames)
    }
    fun trackStartCampaignMenuClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "START_CAMPAIGN_MENU", "START_CAMPAIGN_MENU", screenNames)
    }

    /**
     * Here the action names the panel that was expanded and the label names what was tapped. This
     * click uses the CAMPAIGN_OPTIONS_EXPAND action, while the three threshold choices and the
     * close button below share SET_LEAD_THRESHOLD_EXPAND.
     */
    fun trackSetLeadThresholdClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_OPTIONS_EXPAND", "SET_LEAD_THRESHOLD_CLICK", screenNames)
    }
    fun trackStartLeadClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_OPTIONS_EXPAND", "START_LEAD_CLICK", screenNames)
    }
    fun trackAllLeadsClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "SET_LEAD_THRESHOLD_EXPAND", "ALL_LEADS_CLICK", screenNames)
    }
    fun trackSetDailyLimitClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "SET_LEAD_THRESHOLD_EXPAND", "SET_DAILY_LIMIT_CLICK", screenNames)
    }
    fun trackSetThresholdClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "SET_LEAD_THRESHOLD_EXPAND", "SET_THRESHOLD_CLICK", screenNames)
    }
    fun trackSetLeadThresholdCloseClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "SET_LEAD_THRESHOLD_EXPAND", "THRESHOLD_CLOSE_CLICK", screenNames)
    }
    /**
     * Each alias from here down to trackHelpOpened sends no event of its own; it calls the named
     * function. This one ends up under the CAMPAIGN_PAY_NOW category, not CAMPAIGN, because its
     * target uses that ScreenId.
     */
    fun trackPrimaryActionClick(screenNames: ScreenName) = trackCampaignUpgradePackageSelectionClick(screenNames)
    fun trackStartCampaign(screenNames: ScreenName) = trackStartCampaignMenuClick(screenNames)
    /**
     * A pause recorded here shows up as PAUSE_LEADS_INITIATED, the same event
     * trackPauseLeadsInitiated sends.
     */
    fun trackCampaignPause(screenNames: ScreenName) = trackPauseLeadsInitiated(screenNames)
    /**
     * This sends the SET_LEAD_THRESHOLD_CLICK event, so it cannot be told apart from a direct
     * threshold click.
     */
    fun trackPpaPitchOpened(screenNames: ScreenName) = trackSetLeadThresholdClick(screenNames)
    fun trackEditCampaign(screenNames: ScreenName) = trackServicesTabEditButtonClick(screenNames)
    fun trackSummaryTab(screenNames: ScreenName) = trackCampaignSummaryTabClick(screenNames)
    fun trackServicesTab(screenNames: ScreenName) = trackCampaignServicesTabClick(screenNames)
    fun trackAmendmentsTab(screenNames: ScreenName) = trackAmendmentsTabClick(screenNames)
    fun trackEarningsTab(screenNames: ScreenName) = trackEarningsTabClick(screenNames)
    fun trackBalanceTab(screenNames: ScreenName) = trackAccountBalanceTabClick(screenNames)
    /**
     * This records CONTACT_CUSTOMER_SUPPORT_CLICK under CAMPAIGN. The settlement screen's support
     * click below uses a different category and action.
     */
    fun trackHelpOpened(screenNames: ScreenName) = trackContactCustomerSupportClick(screenNames)
    /** A paying business whose campaign list came back empty. */
    fun trackEmpty() {
        // This is one of two functions that take no ScreenName. It always reports
        // ScreenName.CAMPAIGN_DETAIL, whatever screen called it.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_LIST", "EMPTY", ScreenName.CAMPAIGN_DETAIL)
    }
    fun trackLeadSummaryTab(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "INSIGHT_TAB_CLICK", "LEAD_SUMMARY", screenNames)
    }
    fun trackRoiTab(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "INSIGHT_TAB_CLICK", "ROI", screenNames)
    }
    fun trackInsightTabClick(screenNames: ScreenName) {
        // The category, action and label here match trackOrderSettlementsViewClick exactly, so
        // both functions produce identical events.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "INSIGHT_TAB_CLICK", "VIEW_ORDER_SETTLEMENTS", screenNames)
    }
    fun trackScheduledPauseClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "SCHEDULED_PAUSE_CLICK", "SCHEDULED_PAUSE_CLICK", screenNames)
    }
    fun trackImmediatePauseClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "IMMEDIATE_PAUSE_CLICK", "IMMEDIATE_PAUSE_CLICK", screenNames)
    }
    fun trackCampaignServicesTabClick(screenNames: ScreenName) {
        // Campaign tab switches share the CAMPAIGN_TAB_CLICK action, and only the label names the
        // tab. The labels are exact literals, so editing one starts a separate series in reports.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_TAB_CLICK", "SERVICES", screenNames)
    }
    fun trackAmendmentsTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_TAB_CLICK", "AMMENDMENTS", screenNames)
    }
    fun trackEarningsTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_TAB_CLICK", "EARNINGS", screenNames)
    }
    fun trackDeductionsTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_TAB_CLICK", "DEDUCTIONS", screenNames)
    }
    fun trackAmendmentsDownloadClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "AMENDMENTS_DOWNLOAD_CLICK", "AMENDMENTS_DOWNLOAD_CLICK", screenNames)
    }
    fun trackDeductionsFilterTodayClick(screenNames: ScreenName) {
        // The deductions filter options share the DEDUCTIONS_FILTER_CLICK action. The label
        // carries the range: TODAY, 7_DAYS, 30_DAYS or SHOW_ALL.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "DEDUCTIONS_FILTER_CLICK", "DEDUCTIONS_FILTER_TODAY", screenNames)
    }
    fun trackDeductionsFilter7DaysClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "DEDUCTIONS_FILTER_CLICK", "DEDUCTIONS_FILTER_7_DAYS", screenNames)
    }
    fun trackDeductionsFilter30DaysClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "DEDUCTIONS_FILTER_CLICK", "DEDUCTIONS_FILTER_30_DAYS", screenNames)
    }
    fun trackDeductionsFilterShowAllClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "DEDUCTIONS_FILTER_CLICK", "DEDUCTIONS_FILTER_SHOW_ALL", screenNames)
    }
    fun trackPauseCampaignFromDateClick(screenNames: ScreenName) {
        // The from-date and to-date pickers each use an action equal to their label. A scheduled
        // pause can therefore emit two separate events, one per picker tap.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAUSE_CAMPAIGN_FROM_DATE_CLICK", "PAUSE_CAMPAIGN_FROM_DATE_CLICK", screenNames)
    }
    fun trackPauseCampaignToDateClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAUSE_CAMPAIGN_TO_DATE_CLICK", "PAUSE_CAMPAIGN_TO_DATE_CLICK", screenNames)
    }
    fun trackPauseLeadsInitiated(screenNames: ScreenName) {
        // This is reached directly or through trackCampaignPause. Its matching success and cancel
        // events follow.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAUSE_LEADS_INITIATED", "PAUSE_LEADS_INITIATED", screenNames)
    }
    fun trackPauseLeadsSuccess(label: String, screenNames: ScreenName) {
        // The label comes from the caller, so its set of values depends on what callers pass. An
        // empty string is forwarded as it is.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAUSE_LEADS_SUCCESS", label, screenNames)
    }
    fun trackPauseLeadsCancel(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "PAUSE_LEADS_CANCEL", "PAUSE_LEADS_CANCEL", screenNames)
    }
    fun trackContactCustomerSupportClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CONTACT_CUSTOMER_SUPPORT_CLICK", "CONTACT_CUSTOMER_SUPPORT", screenNames)
    }
    fun trackViewPaymentTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_TAB_CLICK", "VIEW_PAYMENT", screenNames)
    }
    fun trackAccountBalanceTabClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_TAB_CLICK", "ACME_BALANCE", screenNames)
    }
    fun trackSettlementContactSupportClick(screenNames: ScreenName) {
        // The settlement functions use ScreenId.SETTLEMENT_SUMMARY as their category, so their
        // events group apart from the CAMPAIGN ones even though they live in this object.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTLEMENT_SUMMARY, "SETTLEMENT_CONTACT_SUPPORT_CLICK", "SETTLEMENT_CONTACT_SUPPORT", screenNames)
    }
    fun trackSettlementFilterShowAllClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTLEMENT_SUMMARY, "SETTLEMENT_FILTER_SHOW_ALL_CLICK", "SETTLEMENT_FILTER_SHOW_ALL_CLICK", screenNames)
    }
    fun trackSettlementFilter30DaysClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTLEMENT_SUMMARY, "SETTLEMENT_FILTER_30DAYS_CLICK", "SETTLEMENT_FILTER_30DAYS_CLICK", screenNames)
    }
    fun trackSettlementPendingTabAllClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTLEMENT_SUMMARY, "SETTLEMENT_PENDING_TAB_ALL_CLICK", "SETTLEMENT_PENDING_TAB_ALL_CLICK", screenNames)
    }
    fun trackSettlementCompletedTabAllClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTLEMENT_SUMMARY, "SETTLEMENT_COMPLETED_TAB_ALL_CLICK", "SETTLEMENT_COMPLETED_TAB_ALL_CLICK", screenNames)
    }
    fun trackSettlementPendingListClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SETTLEMENT_SUMMARY, "SETTLEMENT_PENDING_LIST_CLICK", "SETTLEMENT_PENDING_LIST_CLICK", screenNames)
    }
    fun trackAddSuggestedAttributeLayoutClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "ADD_SUGGESTED_ATTRIBUTE_LAYOUT_CLICK", "ADD_SUGGESTED_ATTRIBUTE_LAYOUT_CLICK", screenNames)
    }
    fun trackOpenSuggestedAttributeLayoutClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "OPEN_SUGGESTED_ATTRIBUTE_LAYOUT_CLICK", "OPEN_SUGGESTED_ATTRIBUTE_LAYOUT_CLICK", screenNames)
    }
    fun trackCloseSuggestedAttributeLayoutClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CLOSE_SUGGESTED_ATTRIBUTE_LAYOUT_CLICK", "CLOSE_SUGGESTED_ATTRIBUTE_LAYOUT_CLICK", screenNames)
    }
    fun trackNotInterestedSuggestedAttributeClick(screenNames: ScreenName) {
        // Unlike its neighbours, this function's label differs from its action: the label ends in
        // _SUGGESTED_ATTRIBUTE_LAYOUT_CLICK while the action ends in _SUGGESTED_ATTRIBUTE_CLICK.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_INTERESTED_SUGGESTED_ATTRIBUTE_CLICK", "NOT_INTERESTED_SUGGESTED_ATTRIBUTE_LAYOUT_CLICK", screenNames)
    }
    fun trackAddSuggestedAttributeSuccess() {
        // The category is CAMPAIGN, but the screen name is fixed to ScreenName.BUSINESS_PROFILE.
        // No caller can change it.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "ADD_SUGGESTED_ATTRIBUTE_SUCCESS", "ADD_SUGGESTED_ATTRIBUTE_SUCCESS", ScreenName.BUSINESS_PROFILE)
    }
    fun trackOpenSuggestedNeedLayoutClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "OPEN_SUGGESTED_NEED_LAYOUT_CLICK", "OPEN_SUGGESTED_NEED_LAYOUT_CLICK", screenNames)
    }
    fun trackCloseSuggestedNeedLayoutClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CLOSE_SUGGESTED_NEED_LAYOUT_CLICK", "CLOSE_SUGGESTED_NEED_LAYOUT_CLICK", screenNames)
    }
    fun trackSuggestedNeedAddButtonClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "SUGGESTED_NEED_ADD_BUTTON_CLICK", "SUGGESTED_NEED_ADD_BUTTON_CLICK", screenNames)
    }
    fun trackNotInterestedSuggestedNeedButtonClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_INTERESTED_SUGGESTED_NEED_BUTTON_CLICK", "NOT_INTERESTED_SUGGESTED_NEED_BUTTON_CLICK", screenNames)
    }
    fun trackServicesTabEditButtonClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "TAB_SERVICES", "EDIT_BUTTON", screenNames)
    }
    fun trackNotInStationClick(screenNames: ScreenName) {
        // The not-in-station functions all send the NOT_IN_STATION action. The bare click repeats
        // NOT_IN_STATION as its label, and each reason function adds its own label.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_IN_STATION", "NOT_IN_STATION", screenNames)
    }
    fun trackNotInStationNoEmployeesClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_IN_STATION", "NO_EMPLOYEES_TO_HANDLE", screenNames)
    }
    fun trackBusyWithOtherProjectsNotInStationClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_IN_STATION", "BUSY_WITH_OTHER_PROJECTS", screenNames)
    }
    fun trackCampaignPauseOtherNotInStationClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_IN_STATION", "CAMPAIGN_PAUSE_OTHER", screenNames)
    }
    fun trackReligiousHolidaysNotInStationClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_IN_STATION", "RELIGIOUS_HOLIDAYS", screenNames)
    }
    fun trackNotInterestedReasonClick(notInterested: String, screenNames: ScreenName) {
        // Both not-interested functions take the label verbatim from the caller and differ only in
        // their action string.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_INTERESTED_REASON_CLICK", notInterested, screenNames)
    }
    fun trackNotInterestedNeedReasonSelected(notInterested: String, screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "NOT_INTERESTED_NEED_REASON_SELECTED", notInterested, screenNames)
    }
    fun trackTransferInClick(screenNames: ScreenName) {
        // The transfer events prefix the action with ACTION_ and the label with LABEL_. The submit
        // event has no link to which direction was chosen.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "ACTION_TRANSFER_IN", "LABEL_TRANSFER_IN", screenNames)
    }
    fun trackTransferOutClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "ACTION_TRANSFER_OUT", "LABEL_TRANSFER_OUT", screenNames)
    }
    fun trackTransferButtonSubmitClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "ACTION_TRANSFER_BUTTON_SUBMIT", "LABEL_TRANSFER_BUTTON_SUBMIT", screenNames)
    }
    fun trackOrderSettlementsViewClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "INSIGHT_TAB_CLICK", "VIEW_ORDER_SETTLEMENTS", screenNames)
    }
    fun trackPayNowClick(category: ScreenId, screenNames: ScreenName, value: Long) {
        // This is the only function that calls trackEventWithValue. Its category comes from the
        // caller, and it passes the screen name through toString() rather than as a ScreenName.
        // The value is forwarded as a Long with no range check here.
        GoogleAnalyticsTracker.trackEventWithValue(category, "PAY_NOW_CLICK", "PAY_NOW", screenNames.toString(), value)
    }
    fun trackLeadDistributionFilterCloseClick(screenNames: ScreenName) {
        // The close, clear and apply events finish the filter flow opened by
        // trackLeadDistributionFilterClick. Each uses the same literal for action and label.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "LEAD_DISTRIBUTION_FILTER_CLOSE", "LEAD_DISTRIBUTION_FILTER_CLOSE", screenNames)
    }
    fun trackLeadDistributionFilterClearClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "LEAD_DISTRIBUTION_FILTER_CLEAR", "LEAD_DISTRIBUTION_FILTER_CLEAR", screenNames)
    }
    fun trackLeadDistributionFilterApplyClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "LEAD_DISTRIBUTION_FILTER_APPLY", "LEAD_DISTRIBUTION_FILTER_APPLY", screenNames)
    }
    fun trackCampaignSummaryTabClick(screenNames: ScreenName) {
        // This is the tab event that trackSummaryTab forwards to. It shares CAMPAIGN_TAB_CLICK
        // with the other tab labels.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN, "CAMPAIGN_TAB_CLICK", "SUMMARY", screenNames)
    }
    fun trackCampaignUpgradePackageSelectionClick(screenNames: ScreenName) {
        // This is the one CAMPAIGN_PAY_NOW event that takes a ScreenName directly. It is also
        // reached through trackPrimaryActionClick.
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.CAMPAIGN_PAY_NOW, "CAMPAIGN_UPGRADE_PACKAGE_SELECTION_CLICK", "CAMPAIGN_UPGRADE_PACKAGE_SELECTION", screenNames)
    }
}
