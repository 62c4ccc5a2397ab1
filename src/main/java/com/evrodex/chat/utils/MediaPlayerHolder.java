/*
 * Holds one MediaPlayer so that it can be released once and then dropped.
 */
package com.evrodex.chat.utils;

import android.media.MediaPlayer;

public class MediaPlayerHolder {

    private MediaPlayer player;

    public MediaPlayerHolder(MediaPlayer player) {
        this.player = player;
    }


    public MediaPlayer getPlayer() {
        return player;
    }

    /**
     * After the first call the field is null, so later calls do nothing and getPlayer returns
     * null.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
