package lib.business.base.app.media.video

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker

/** What the user does with the onboarding video, logged on the screen it happens on. */
object VideoPlayerHelper {
    private fun track(action: String, screen: ScreenName) =
        GoogleAnalyticsTracker.trackScreenEvent(ScreenId.ONBOARDING, action, "ONBOARDING_VIDEO", screen)

    fun playVideo(screen: ScreenName) = track("VIDEO_PLAY", screen)
    fun openVideo(screen: ScreenName) = track("VIDEO_OPEN", screen)
    fun hideVideo(screen: ScreenName) = track("VIDEO_HIDE", screen)
    fun dismissVideo(screen: ScreenName) = track("VIDEO_DISMISS", screen)
}
