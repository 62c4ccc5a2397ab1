package com.evrodex.businessapp.base.feature.common.util

import android.net.Uri

/** YouTube links as the profile's videos keep them. */
object YoutubeUtil {

    /** The still of a youtu.be, watch or embed link: its video id's first thumbnail. */
    fun youtubeThumbnailFromPath(path: String): String {
        val uri = Uri.parse(path.trim())
        val id = uri.getQueryParameter("v") ?: uri.lastPathSegment ?: ""
        return "https://img.youtube.com/vi/$id/0.jpg"
    }
}
