/*
 * Shows a player for the one video whose id comes in the video_id intent extra. onCreate attaches
 * a player fragment and starts its initialization, and the success callback keeps the player and
 * cues the video. Back press, onStop and onDestroy release the player and clear the id, so
 * onRestart reads the extra again and initializes anew. A missing or empty id shows a toast and
 * closes the screen without initializing.
 */
package com.evrodex.businessapp.base.feature.common.faq

import android.os.Bundle
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import app.analytics.ScreenName

class YoutubeActivity : BaseActivity(), YouTubePlayer.OnInitializedListener {
    /**
     * Each activity instance gets one fragment, which the factory object builds on first access.
     */
    private val playerFragment by lazy(PlayerFragmentFactory)
    private val youtubeFragment: YouTubePlayerSupportFragment get() = playerFragment
    private val requestCode: Int = 1
    private var youTubePlayer: YouTubePlayer? = null
    private var videoId: String? = ""

    override fun getScreenName(): ScreenName {
        return ScreenName.YOUTUBE
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, error: YouTubeInitializationResult?) {
        // Errors the user cannot recover from are ignored and show no message.
        if (error != null && error.isUserRecoverableError()) {
            error.getErrorDialog(this, requestCode).show()
        }
    }

    override fun onBackPressed() {
        releasePlayer()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_youtube_view)
        videoId = intent.getStringExtra("video_id")
        addFragment(R.id.youtube_view, youtubeFragment, "Youtube")
        if (!videoId.isNullOrEmpty()) {
            youtubeFragment.initialize(AppConfig.getYoutubeApiKey(), this)
        } else {
            showToast(getString(R.string.no_longer_exist))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }


    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        videoId = intent.getStringExtra("video_id")
        if (!videoId.isNullOrEmpty()) {
            youtubeFragment.initialize(AppConfig.getYoutubeApiKey(), this)
        }
    }

    private fun releasePlayer() {
        youTubePlayer?.release()
        youTubePlayer = null
        // Clearing the id keeps a late success callback from cueing a video on a released screen.
        // A second call finds youTubePlayer null and only resets the fields.
        videoId = ""
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, youTubePlayer: YouTubePlayer?, wasRestored: Boolean) {
        youTubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        this.youTubePlayer = youTubePlayer
        // When the player restored its own state the video is not cued again. cueVideo loads the
        // video without starting playback.
        if (!wasRestored && !videoId.isNullOrEmpty()) {
            this.youTubePlayer?.cueVideo(videoId)
        }
    }

    private object PlayerFragmentFactory : () -> YouTubePlayerSupportFragment {
        override fun invoke(): YouTubePlayerSupportFragment {
            return YouTubePlayerSupportFragment.newInstance()
        }
    }
}
