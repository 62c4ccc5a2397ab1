/*
 * Plays the media URIs passed in the launching intent's "file_uri" string list with an ExoPlayer,
 * queued in their given order. The player is created and released by lifecycle callbacks: on API
 * 24 and up in onStart and onStop, below that in onResume and onPause. releasePlayer copies the
 * play-when-ready flag, window index and position into fields, and initializePlayer applies them
 * to the next player, so playback resumes where it left off after a stop and start.
 */
package com.evrodex.businessapp.mediaplayer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.evrodex.businessapp.R
import com.google.android.exoplayer2.util.Util
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_media_player.*

internal class MediaPlayerActivity : BaseActivity() {

    // Null whenever no player is live; releasePlayer and onResume rely on this to know whether one
    // exists.
    private var player: SimpleExoPlayer? = null

    // These three fields start playback playing at item 0, position 0, and are overwritten with
    // the player's state on each release.
    private var playWhenReady = true
    private var currentWindowIndex = 0
    private var playbackPosition: Long = 0
    private var fileUris: ArrayList<String> = arrayListOf()

    override fun getLayoutId() = R.layout.activity_media_player
    override fun getScreenName(): ScreenType = ScreenType.MEDIA_PLAYER

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Lets this activity reach code and resources from installed split modules; it has to run
        // after the base context is attached.
        com.google.android.play.core.splitcompat.SplitCompat.installActivity(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadFileUris()
        initViews()
    }

    private fun loadFileUris() {
        // A missing intent or extra gives an empty list, so the player is prepared with no media
        // items.
        fileUris = intent?.getStringArrayListExtra("file_uri") ?: arrayListOf()
    }

    /** The player view takes the focus, so that its controls answer the keys; the player is attached in onStart. */
    private fun initViews() {
        playerView.requestFocus()
    }

    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(this)
            .build()
        playerView.player = player
        // Items are set before seekTo so that the saved window index points into the queued list;
        // prepare comes last, once the items and start point are in place.
        setMediaItems()
        player?.setPlayWhenReady(playWhenReady)
        player?.seekTo(currentWindowIndex, playbackPosition)
        player?.prepare()
    }

    private fun releasePlayer() {
        player?.let {
            // The state is read before release because the released player is dropped right after
            // and the fields are the only copy kept.
            playWhenReady = it.getPlayWhenReady()
            playbackPosition = it.currentPosition
            currentWindowIndex = it.getCurrentWindowIndex()
            it.release()
            player = null
        }
    }

    // For ["a", "b", "c"], "a" becomes item 0 and "b" and "c" are appended as items 1 and 2; an
    // empty list sets nothing.
    private fun setMediaItems() {
        if (fileUris.isNotEmpty()) {
            // Play the first video
            player?.setMediaItem(MediaItem.fromUri(Uri.parse(fileUris[0])))

            // Queue the other videos after it (only if there is more than one)
            if (fileUris.size > 1) {
                player?.addMediaItems(fileUris.drop(1).map { MediaItem.fromUri(Uri.parse(it)) })
            }
        }
    }



    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 24 and up the player built in onStart is kept, and the null check builds one only
        // when none exists.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 the player is released in onPause, to mirror its creation in onResume.
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

}
