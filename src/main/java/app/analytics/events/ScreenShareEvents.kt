/*
 * Records screen-share analytics events by forwarding two fixed strings, filed under
 * ScreenId.SCREEN_SHARE, to GoogleAnalyticsTracker.trackScreenEvent with the caller's ScreenName.
 * The methods cover sharing from where it was opened, through start, stop, the OK or cancel choice
 * and timeout. The object holds no state, so it does not check that they are called in that order.
 */
package app.analytics.events

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

object ScreenShareEvents {
    fun screenShareTimeOut(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SCREEN_SHARE, "ACTION_SCREEN_SHARE_TIME_OUT", "LABEL_SCREEN_SHARE_TIME_OUT", screenNames)
    }
    fun screenShareCancelClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SCREEN_SHARE, "ACTION_SCREEN_SHARE_CANCEL_CLICK", "LABEL_SCREEN_SHARE_CANCEL", screenNames)
    }
    fun screenShareOkClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SCREEN_SHARE, "ACTION_SCREEN_SHARE_OK_CLICK", "LABEL_SCREEN_SHARE_OK", screenNames)
    }
    /**
     * This method and the notification one below differ only in their strings, ending FROM_MORE
     * and FROM_NOTIFICATION, so those strings are what tell the two entry points apart.
     */
    fun screenShareMoreClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SCREEN_SHARE, "ACTION_SCREEN_SHARE_MORE_CLICK", "SCREEN_SHARE_FROM_MORE", screenNames)
    }
    fun screenShareNotificationClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SCREEN_SHARE, "ACTION_SCREEN_SHARE_NOTIFICATION_CLICK", "SCREEN_SHARE_FROM_NOTIFICATION", screenNames)
    }
    fun screenShareStartClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SCREEN_SHARE, "ACTION_SCREEN_SHARE_START_CLICK", "SCREEN_SHARE_START", screenNames)
    }
    fun screenShareStopClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.SCREEN_SHARE, "ACTION_SCREEN_SHARE_STOP_CLICK", "SCREEN_SHARE_STOP", screenNames)
    }
}
