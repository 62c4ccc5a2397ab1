package com.evrodex.video.videoPlayer

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.VideoView

/** The app's video view: a [VideoView] that tells its [VideoViewCallback] of start, pause, buffering and fullscreen. */
class EvrodexVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    interface VideoViewCallback {
        fun onFullscreenChange(fullscreen: Boolean)
        fun onPause(mediaPlayer: MediaPlayer)
        fun onStart(mediaPlayer: MediaPlayer)
        fun onBufferingStart(mediaPlayer: MediaPlayer?)
        fun onBufferingEnd(mediaPlayer: MediaPlayer?)
    }

    private var callback: VideoViewCallback? = null
    private var player: MediaPlayer? = null
    private var preparedListener: MediaPlayer.OnPreparedListener? = null

    init {
        super.setOnPreparedListener { mp ->
            player = mp
            preparedListener?.onPrepared(mp)
        }
        setOnInfoListener { mp, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> callback?.onBufferingStart(mp)
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> callback?.onBufferingEnd(mp)
            }
            false
        }
    }

    override fun setOnPreparedListener(l: MediaPlayer.OnPreparedListener?) {
        preparedListener = l
    }

    fun setVideoViewCallback(callback: VideoViewCallback) {
        this.callback = callback
    }

    override fun start() {
        super.start()
        player?.let { callback?.onStart(it) }
    }

    override fun pause() {
        super.pause()
        player?.let { callback?.onPause(it) }
    }

    fun setFullscreen(fullscreen: Boolean) {
        callback?.onFullscreenChange(fullscreen)
    }
}
