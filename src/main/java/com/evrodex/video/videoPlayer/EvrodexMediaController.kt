package com.evrodex.video.videoPlayer

import android.content.Context
import android.util.AttributeSet
import android.widget.MediaController

/** The app's play/pause and seek bar, placed in a layout and handed to an [EvrodexVideoView]. */
class EvrodexMediaController(context: Context, attrs: AttributeSet?) : MediaController(context, attrs)
