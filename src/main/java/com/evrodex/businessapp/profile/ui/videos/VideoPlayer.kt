/*
 * Plays one video whose address arrives in the "video_url" extra, inside an EvrodexVideoView
 * driven by an EvrodexMediaController. onCreate wires the view and controller and starts playback,
 * while initVideo defers sizing and source setup until the layout has a width. Fullscreen changes
 * reported by the view switch the container between full screen and the stored height. The back
 * key leaves fullscreen before closing the activity. The last playing position is carried across
 * pause and state saving through seekPosition.
 */
package com.evrodex.businessapp.profile.ui.videos

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.evrodex.businessapp.profile.R
import com.evrodex.video.videoPlayer.EvrodexMediaController
import com.evrodex.video.videoPlayer.EvrodexVideoView
import app.logging.AppLogger

class VideoPlayer : AppCompatActivity(), EvrodexVideoView.VideoViewCallback {


    private var videoView: com.evrodex.video.videoPlayer.EvrodexVideoView? = null
    private var mediaController: EvrodexMediaController? = null
    private var videoLayout: View? = null
    /**
     * Playback position captured in onPause and carried through the saved-state bundle; 0 means
     * start from the beginning, since every seek is guarded by a check for a value above 0.
     */
    private var seekPosition: Int = 0
    /**
     * Container height for the normal layout, computed once in initVideo and reused when
     * fullscreen is left; it stays 0 until the posted layout block has run.
     */
    private var videoHeight: Int = 0
    private var isFullscreen: Boolean = false

    companion object {

        /**
         * Held in the companion object, so the value is shared by every instance of this activity
         * and is overwritten on each initVideo.
         */
        private var videoUrl: String = ""

        private var seekPositionKey: String = "SEEK_POSITION_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        videoLayout = findViewById(R.id.video_layout)
        videoView = findViewById<View>(R.id.videoView) as EvrodexVideoView
        mediaController = findViewById<View>(R.id.media_controller) as EvrodexMediaController
        if (mediaController != null) {
            videoView?.setMediaController(mediaController)
        }
        initVideo()
        videoView?.setVideoViewCallback(this)
        // This seek runs before initVideo's posted block has set the video path, so the block
        // repeats the seek after the path is set.
        if (seekPosition > 0) {
            videoView?.seekTo(seekPosition)
        }
        videoView?.start()
        videoView?.setOnCompletionListener { AppLogger.log("onCompletion ") }

    }

    private fun initVideo() {
        videoUrl = intent.getStringExtra("video_url")
        // post runs after layout, when videoLayout.width has been measured; reading the width
        // directly in onCreate would give 0.
        videoLayout?.post {
            // keep a 720x405 aspect ratio for the video area
            val width: Int? = videoLayout?.width
            if (width != null) {
                // For example, a width of 1080 gives 1080 * 405 / 720 = 607.5, which is truncated
                // to 607.
                videoHeight = (width * 405f / 720f).toInt()
            }
            val params: ViewGroup.LayoutParams? = videoLayout?.layoutParams
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = videoHeight
            videoLayout?.layoutParams = params

            // The path is set only after the container has been resized, and the saved position is
            // then applied again.
            videoView?.setVideoPath(
                videoUrl
            )
            if (seekPosition > 0) {
                videoView?.seekTo(seekPosition)
            }
            videoView?.requestFocus()

        }

    }

    private fun toggleActionBar(show: Boolean) {
        val actionBar = supportActionBar
        actionBar?.let {
            if (show) {
                actionBar.show()
            } else {
                actionBar.hide()
            }
        }
    }

    override fun onPause(mediaPlayer: MediaPlayer) {
        AppLogger.log("onPause EvrodexVideoView callback")
    }

    override fun onFullscreenChange(fullscreen: Boolean) {
        this.isFullscreen = fullscreen
        if (fullscreen) {
            val flp: ViewGroup.LayoutParams? = videoLayout?.layoutParams
            flp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            flp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            videoLayout?.layoutParams = flp
        } else {
            val flp: ViewGroup.LayoutParams? = videoLayout?.layoutParams
            flp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Restores the height computed in initVideo rather than a wrap or fixed value.
            flp?.height = videoHeight
            videoLayout?.layoutParams = flp
        }
        // The action bar is hidden while in fullscreen and shown again on exit.
        toggleActionBar(!fullscreen)    }

    override fun onBackPressed() {
        // In fullscreen, back only asks the view to leave fullscreen; otherwise the activity
        // closes normally.
        if (isFullscreen) {
            videoView?.setFullscreen(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart(mediaPlayer: MediaPlayer) {
        AppLogger.log("onStart EvrodexVideoView callback")
    }

    override fun onBufferingStart(mediaPlayer: MediaPlayer?) {
        AppLogger.log("onBufferingStart EvrodexVideoView callback")
    }

    override fun onBufferingEnd(mediaPlayer: MediaPlayer?) {
        AppLogger.log("onBufferingEnd EvrodexVideoView callback")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        seekPosition = savedInstanceState.getInt(seekPositionKey)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLogger.log("onSaveInstanceState Position= " + videoView?.currentPosition)
        // Stores seekPosition as last set by onPause, not the currentPosition that is logged
        // above.
        outState.putInt(seekPositionKey, seekPosition)
    }

    override fun onPause() {
        super.onPause()
        // The position is captured only while playing, so a video that is already paused keeps the
        // previously stored value.
        if (videoView != null && videoView!!.isPlaying()) {
            seekPosition = videoView?.currentPosition ?: 0
            videoView?.pause()
        }
    }
}
