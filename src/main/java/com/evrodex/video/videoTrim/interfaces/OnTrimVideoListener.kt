package com.evrodex.video.videoTrim.interfaces

import android.net.Uri

/** Told by the trimmer of the trimmed file (with the position it was configured with) or of a cancel. */
interface OnTrimVideoListener {
    fun getResult(uri: Uri, position: Int)
    fun cancelAction()
}
