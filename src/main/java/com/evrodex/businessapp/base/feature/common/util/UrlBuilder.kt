package com.evrodex.businessapp.base.feature.common.util

import android.net.Uri

/** The app's own links that the screens open. */
class UrlBuilder {
    fun getSupportUri(): Uri = BusinessUrls().supportUri
}
