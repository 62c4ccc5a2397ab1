package com.evrodex.businessapp.mediaplayer

import android.app.Activity
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.openFileUris
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaPlayerActivityTest {

    /** The media player link opens the player, which queues the given videos in order. */
    @Test
    fun playerLinkQueuesTheVideos() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val videos = arrayListOf("file:///sdcard/first.mp4", "file:///sdcard/second.mp4")
        host.openFileUris(videos)
        val link = shadowOf(host).nextStartedActivity
        val target = host.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals("com.evrodex.businessapp.mediaplayer.MediaPlayerActivity", target)

        @Suppress("UNCHECKED_CAST")
        val player = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, link).setup().get()
            .findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals(2, player.mediaItemCount)
        assertEquals(videos, (0 until 2).map { player.getMediaItemAt(it).playbackProperties!!.uri.toString() })
    }
}
